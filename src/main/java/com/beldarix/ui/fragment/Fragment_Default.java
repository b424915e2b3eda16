/*
 * Shows a list driven by RecyclerLoaderView callbacks. Each state callback calls
 * setViewsVisibility to choose which of the progress spinner, retry view, no-data view and list is
 * visible. onRecyclerData shows the list and passes the page to InitilizeRecycler. That method
 * builds a DefaultAdapter on the first load or after a refresh, and otherwise appends to the
 * existing one. The layout is activity_main, and the toolbar state is reapplied on every resume.
 */
package com.beldarix.ui.fragment;

import android.os.Bundle;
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
import com.beldarix.base.BaseFragment;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.mvp.view.RecyclerLoaderView;
import com.beldarix.ui.adapter.default_adapter.DefaultAdapter;

import java.io.Serializable;
import java.util.List;

public class Fragment_Default extends BaseFragment implements RecyclerLoaderView {

    // <editor-fold defaultstate="collapsed" desc="component ">
    BaseFragmentComponent component;
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="views ">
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
    // </editor-fold>

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
    }


    @Override
    protected void init(Bundle savedInstanceState, Serializable data) {
        super.init(savedInstanceState,data);

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected String getTagName() {
        return getClass().getName();
    }

    @Override
    protected void loadData() {
        setToolBarVisibility(View.VISIBLE, View.GONE, View.GONE, View.GONE, View.GONE, View.GONE);

    }

    @Override
    protected void afterViewCreated() {

    }


    @Override
    public void onConnectionError(boolean isRefresh) {
        // The refresh flag is ignored; a connection error always shows the retry view.
        onRetrying();
    }

    @Override
    public void onDataDeleted() {

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onLoading() {
        // INVISIBLE rather than GONE keeps the hidden views' space in the layout while loading.
        setViewsVisibility(View.VISIBLE, View.INVISIBLE, View.INVISIBLE, View.INVISIBLE);

    }

    @Override
    public void onNoData() {
        // Retry and list are GONE here, so only the no-data view and the invisible spinner take
        // space.
        setViewsVisibility(View.INVISIBLE, View.GONE, View.GONE, View.VISIBLE);

    }

    /**
     * Arguments come in the order spinner, retry, list, no-data; the list value also drives the
     * swipe-to-refresh layout, so both appear and hide together.
     */
    private void setViewsVisibility(int circularVisibility, int retryingVisibility, int recyclerVisibility, int noDataVisibility) {
        this.recyclerView.setVisibility(recyclerVisibility);
        this.swipeRefreshLayout.setVisibility(recyclerVisibility);
        this.circularProgressView.setVisibility(circularVisibility);
        this.linearLayout_retrying.setVisibility(retryingVisibility);
        this.linearLayout_noData.setVisibility(noDataVisibility);
    }

    @Override
    public void onRecyclerData(Object request, boolean refreshData, Object response, List<?> dataList) {
        // The list is made visible before the data is applied, so the first page appears as soon
        // as the adapter is set.
        setViewsVisibility(View.INVISIBLE, View.INVISIBLE, View.VISIBLE, View.INVISIBLE);
        InitilizeRecycler(request, refreshData, response, dataList);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onRetrying() {
        setViewsVisibility(View.INVISIBLE, View.VISIBLE, View.INVISIBLE, View.INVISIBLE);
    }


    /**
     * With refreshData true, the adapter is cleared first, so the list restarts with only this
     * page. With false, the first call builds the adapter and later calls append. Example: pages A
     * then B with false show A+B, and a refresh with page C shows only C.
     */
    public void InitilizeRecycler(Object request, boolean refreshData, Object response, List dataList) {
        if (refreshData)
            this.recyclerView.setAdapter(null);

        if (this.recyclerView.getAdapter() == null) {
            DefaultAdapter adapter = new DefaultAdapter(component, request, response, dataList);
            // A vertical LinearLayoutManager and default animator are set only when a new adapter
            // is built; appends keep the existing ones.
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            this.recyclerView.setLayoutManager(layoutManager);
            this.recyclerView.setItemAnimator(new DefaultItemAnimator());
            this.recyclerView.setAdapter(adapter);
            // A new adapter starts at the top, which matters after a refresh replaces a scrolled
            // list.
            this.recyclerView.scrollToPosition(0);
            Log.i("recycler ", "null");
        } else {
            ((DefaultAdapter) (this.recyclerView.getAdapter())).addItem(request, response, dataList);
        }

    }
}
