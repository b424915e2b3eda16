package com.beldarix.mvp.view;

import java.util.List;

public interface RecyclerLoaderView extends BaseView {
    void onLoading();

    void onRetrying();

    void onFailed();

    void onDataDeleted();

    void onNoData();

    /**
     * isRefresh tells the view whether the failed load was a first-page load, which replaces the
     * list, rather than a next page.
     */
    void onConnectionError(boolean isRefresh);

    void onRecyclerData(Object request, boolean isRefresh, Object response, List<?> dataList);
}
