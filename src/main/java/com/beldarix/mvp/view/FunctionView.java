/*
 * Callbacks a presenter uses to report request progress and outcome.
 */
package com.beldarix.mvp.view;

public interface FunctionView extends BaseView {
    void onConnectionError();
    void onLoading();
    void onSuccess(Object Data);
    void onFailed(Object Data);
}
