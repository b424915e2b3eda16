package com.beldarix.mvp.view;

import java.util.List;

public interface RecyclerLoaderView extends BaseView {
    void onLoading();

    void onRetrying();

    void onFailed();

    void onDataDeleted();

    void onNoData();

    /**
     * is_searching tells the view whether the failed load came from a search.
     */
    void onConnectionError(boolean is_searching);

    void onRecyclerData(Object page, boolean hasNextPage, Object itemData, List<?> page_ResponeRx);
}
