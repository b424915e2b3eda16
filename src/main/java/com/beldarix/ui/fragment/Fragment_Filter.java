/*
 * Shows a paged list of conferences for the filter object the fragment is opened with, driving one
 * ConferencesPresenter and switching between progress, retry, no-data and list views. The initial
 * load, swipe-to-refresh and a tap on the retry view all reset the filter's page to 0 and ask the
 * presenter with isRefresh true. The presenter answers through the RecyclerLoaderView callbacks
 * below. Data arrives in onRecyclerData, which after a delay shows the list and either builds a
 * new Adapter_Conferences or appends to the current one. Errors are handled differently depending
 * on whether a list is already on screen.
 */
package com.beldarix.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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

/**
 * The home list for the filters that Dialog_Filter hands over as a Json_Post. The same four states
 * as Fragment_Home: progress, retry, no data, or the list inside the swipe layout.
 */
public class Fragment_Filter extends BaseFragment implements RecyclerLoaderView {
    /**
     * Built in injectDependencies and passed into every Adapter_Conferences that InitilizeRecycler
     * creates.
     */
    BaseFragmentComponent component;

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
     * component.inject in injectDependencies replaces this initial instance.
     */
    @Inject
    ConferencesPresenter presenter = new ConferencesPresenter();

    /**
     * The filters from Dialog_Filter. Every request of this screen sends them; the footer changes
     * its page number in place, so each first-page request sets it back to 0.
     */
    Json_Post json_post;

    @Override
    protected void init(Bundle savedInstance, Serializable serializableExtra) {
        super.init(savedInstance, serializableExtra);
        // The cast assumes the fragment was opened with a Json_Post. Another type throws
        // ClassCastException here, and a null extra fails at setPageNum below.
        json_post = (Json_Post) serializableExtra;
        // Progress is shown before the request, so the screen is never blank while it waits.
        onLoading();
        json_post.setPageNum(0L);
        presenter.getData(json_post, true);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_filter;
    }

    @Override
    protected String getTagName() {
        return getClass().getName();
    }

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // Reads BaseActivity's static component, so that component has to be set before this
        // fragment injects.
        component = DaggerBaseFragmentComponent.builder().baseActivityComponent(BaseActivity.getComponent())
                .fragmentRecyclerModule(new FragmentRecyclerModule(this))
                .build();
        component.inject(this);
    }

    /**
     * Called from onResume, so the toolbar setup is applied again each time the fragment returns
     * to the foreground.
     */
    @Override
    protected void loadData() {
        setToolBarVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.GONE, View.VISIBLE, View.GONE);
    }

    @Override
    protected void afterViewCreated() {
        swipeRefreshLayout.setColorSchemeResources(R.color.blue, R.color.orange, R.color.yellow, R.color.blue_face);
        // Unlike the retry tap, a refresh leaves the list visible and relies on the swipe layout's
        // own spinner.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                json_post.setPageNum(0L);
                presenter.getData(json_post, true);
            }
        });
        linearLayout_retrying.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The retry view appears only when no list is shown, so progress replaces it until
                // the presenter answers.
                onLoading();
                json_post.setPageNum(0L);
                presenter.getData(json_post, true);
            }
        });
    }

    @Override
    public void onConnectionError(boolean isRefresh) {
        // A hidden list means no page is on screen, so the retry view is shown. With a list
        // visible, the loaded items are kept: a failed refresh only stops the spinner, and a
        // failed later page stops the adapter's footer.
        if (recyclerView.getVisibility() != View.VISIBLE)
            onRetrying();
        else {
            if (isRefresh)
                swipeRefreshLayout.setRefreshing(false);
            else
                ((Adapter_Conferences) recyclerView.getAdapter()).stopFooterFromLoading();
        }
    }

    @Override
    public void onDataDeleted() {
        // Only the spinner is stopped here, and the visible views stay as they are.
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
     * Arguments are in the order progress, retrying, data, no data.
     */
    private void setViewsVisibility(int showProgress, int showRetrying, int showData, int showNodata) {
        // The list and its swipe layout always share visibility, so hiding the data also disables
        // pull-to-refresh.
        recyclerView.setVisibility(showData);
        swipeRefreshLayout.setVisibility(showData);
        circularProgressView.setVisibility(showProgress);
        linearLayout_retrying.setVisibility(showRetrying);
        linearLayout_noData.setVisibility(showNodata);
    }

    @Override
    public void onNoData() {
        swipeRefreshLayout.setRefreshing(false);
        // Retry and list use GONE so the no-data view can take their space, while progress stays
        // INVISIBLE.
        setViewsVisibility(View.INVISIBLE, View.GONE, View.GONE, View.VISIBLE);
    }

    @Override
    public void onRecyclerData(final Object request, final boolean isRefresh, final Object response, final List data) {
        // new Handler() needs a Looper on the calling thread and runs the runnable there. Every
        // page, including appended ones, is held back by MainActivity.RecyclerFirstLoad.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
                setViewsVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
                InitilizeRecycler(request, isRefresh, response, data);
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

    public void InitilizeRecycler(Object request, boolean isRefresh, Object response, List data) {
        // A refresh builds a new adapter from this page; otherwise the page is appended.
        if (isRefresh)
            recyclerView.setAdapter(null);
        // On the first response the adapter is already null, so isRefresh makes no difference
        // there. A new adapter also gets a fresh layout manager and animator and starts at the
        // top.
        if (recyclerView.getAdapter() == null) {
            Adapter_Conferences adapter_conferences = new Adapter_Conferences(component, request, response, data);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            recyclerView.setAdapter(adapter_conferences);
            recyclerView.scrollToPosition(0);
        } else
            ((Adapter_Conferences) recyclerView.getAdapter()).addItem(request, response, data);
    }

}
