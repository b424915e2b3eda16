/*
 * Shows conferences from ConferencesPresenter in a RecyclerView and switches through
 * setViewsVisibility among four states: progress spinner, retry panel, no-data panel and list.
 * init shows the spinner and asks for page 0 as a refresh, and pull-to-refresh and a tap on the
 * retry panel repeat that request. The presenter answers through the RecyclerLoaderView callbacks:
 * onRecyclerData builds or extends the adapter, while onNoData, onRetrying and onConnectionError
 * swap panels or stop spinners. injectDependencies builds the Dagger component kept in component,
 * and each new adapter also receives it.
 */
package com.beldarix.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.github.rahatarmanahmed.cpv.CircularProgressView;
import com.beldarix.R;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BaseFragment;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.di.components.DaggerBaseFragmentComponent;
import com.beldarix.di.module.FragmentRecyclerModule;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.presenter.ConferencesPresenter;
import com.beldarix.mvp.view.RecyclerLoaderView;
import com.beldarix.ui.activity.MainActivity;
import com.beldarix.ui.adapter.Adapter_Conferences;

import java.io.Serializable;
import java.util.List;

import javax.inject.Inject;

public class Fragment_Home extends BaseFragment implements RecyclerLoaderView {
    /**
     * Built in injectDependencies and handed to each new Adapter_Conferences, so it must exist
     * before the first data arrives.
     */
    BaseFragmentComponent component ;

    @BindView(R.id.emptyView_nodata_content)
    protected LinearLayout linearLayout_noData;
    @BindView(R.id.emptyView_progressbar_content)
    protected CircularProgressView circularProgressView;
    @BindView(R.id.emptyView_retrying_content)
    protected LinearLayout linearLayout_retrying;
    @BindView(R.id.frg_recycler)
    protected RecyclerView recyclerView;
    @BindView(R.id.frg_swipe_torefresh)
    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Fragment_Home_MembersInjector replaces this initial instance with the provided presenter
     * when it injects.
     */
    @Inject
    ConferencesPresenter presenter = new ConferencesPresenter();


    @Override
    protected void init(Bundle savedInstance,Serializable serializableExtra) {
        super.init(savedInstance,serializableExtra);
        // The spinner comes first so it is on screen while the first request runs.
        onLoading();
        Json_Post json_post = new Json_Post();
        // Page 0 with isRefresh true makes InitilizeRecycler drop any existing adapter and start a
        // new list.
        json_post.setPageNum(0L);
        presenter.getData(json_post,true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    protected String getTagName() {
        return getClass().getName();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
            component = DaggerBaseFragmentComponent.builder().baseActivityComponent(BaseActivity.getComponent())
                    .fragmentRecyclerModule(new FragmentRecyclerModule(this))
                    .build();
            component.inject(this);
    }

    /**
     * Also called from onResume, so the toolbar flags and side menu are reapplied on every resume;
     * the cast needs the host activity to be a MainActivity.
     */
    @Override
    protected void loadData() {
        setToolBarVisibility(View.VISIBLE,View.GONE,View.VISIBLE,View.GONE,View.VISIBLE,View.VISIBLE);
        ((MainActivity)appCompatActivity).updateSideMenu();
    }

    @Override
    protected void afterViewCreated() {
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.orange, R.color.yellow,R.color.blue_face);
        // Unlike the retry tap, a pull does not call onLoading, so the list stays visible under
        // the swipe spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                Json_Post json_post = new Json_Post();
                json_post.setPageNum(0L);
                presenter.getData(json_post,true);
            }
        });
        linearLayout_retrying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLoading();
                Json_Post json_post = new Json_Post();
                json_post.setPageNum(0L);
                presenter.getData(json_post,true);
            }
        });
    }

    @Override
    public void onConnectionError(boolean isRefresh) {
        // A hidden list means nothing was shown yet, so the retry panel takes over. Otherwise the
        // list stays and only the active indicator stops: the swipe spinner for a refresh, the
        // adapter's footer for a later page.
        if(recyclerView.getVisibility() != View.VISIBLE)
            onRetrying();
        else{
            if(isRefresh)
                swipeRefreshLayout.setRefreshing(false);
            else
                ((Adapter_Conferences)recyclerView.getAdapter()).stopFooterFromLoading();
        }
    }

    @Override
    public void onDataDeleted() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onLoading() {
        setViewsVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);
    }

    /**
     * swipeRefreshLayout always follows the list's visibility. For example, onLoading passes
     * VISIBLE, INVISIBLE, INVISIBLE, INVISIBLE, so only the spinner shows.
     */
    private void setViewsVisibility(int showProgress, int showRetrying, int showData, int showNodata) {
        recyclerView.setVisibility(showData);
        swipeRefreshLayout.setVisibility(showData);
        circularProgressView.setVisibility(showProgress);
        linearLayout_retrying.setVisibility(showRetrying);
        linearLayout_noData.setVisibility(showNodata);
    }

    @Override
    public void onNoData() {
        swipeRefreshLayout.setRefreshing(false);
        // The list and retry panel get GONE, not INVISIBLE, so they take no layout space while the
        // no-data panel alone shows.
        setViewsVisibility(View.INVISIBLE, View.GONE, View.GONE, View.VISIBLE);
    }

    @Override
    public void onRecyclerData(final Object request, final boolean isRefresh, final Object response, final List data) {
        // The update waits MainActivity.RecyclerFirstLoad milliseconds and then sets it to 0, so
        // later results posted here run with no wait. The Handler posts to the calling thread's
        // looper.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
                setViewsVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                InitilizeRecycler(request,isRefresh,response,data);
                MainActivity.RecyclerFirstLoad = 0;
            }
        }, MainActivity.RecyclerFirstLoad);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onRetrying() {
        swipeRefreshLayout.setRefreshing(false);
        setViewsVisibility(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
    }

    /**
     * A refresh discards the adapter, so a new Adapter_Conferences holds only this response and
     * the list scrolls to the top. Otherwise addItem appends the data. For example, page 0 at
     * start creates the adapter, and a later page sent with isRefresh false extends it.
     */
    public void InitilizeRecycler(Object request, boolean isRefresh, Object response, List data) {
        if(isRefresh)
            recyclerView.setAdapter(null);
        if(recyclerView.getAdapter() == null) {
            Adapter_Conferences adapter_conferences = new Adapter_Conferences(component,request, response, data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter_conferences);
            recyclerView.scrollToPosition(0);
            Log.i("recycler ", "null");
        }
        else
            ((Adapter_Conferences)recyclerView.getAdapter()).addItem(request, response, data);
    }


}
