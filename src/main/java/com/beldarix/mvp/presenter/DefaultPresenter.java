/*
 * Fetches one default content list and passes the reply's contents to a recycler view. It uses a
 * placeholder Object in place of a request and always sets deleteAdapter to false. Loading is
 * shown before the request. A failure shows the connection error and a no-internet toast.
 */
package com.beldarix.mvp.presenter;

import com.beldarix.R;
import com.beldarix.api.AuthorizationApiService;
import com.beldarix.base.BasePresenter;
import com.beldarix.db.provider.Default_DataHelper;
import com.beldarix.mvp.model.DefaultResponse;
import com.beldarix.mvp.view.RecyclerLoaderView;

import javax.inject.Inject;

import rx.Observer;

public class DefaultPresenter extends BasePresenter<RecyclerLoaderView> implements Observer<DefaultResponse> {

    @Inject protected AuthorizationApiService authApiService;
    @Inject protected Default_DataHelper defaultDataHelper;


    @Inject
    public DefaultPresenter() {
    }

    /**
     * No guard against overlapping calls: each call starts a new request, and every reply reaches
     * onNext.
     */
    public void getData() {
        getView().onLoading();
        subscribeAsync(authApiService.getData(), this);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        getView().onConnectionError(false);
        Toasts_Helper.showToastWithTimer(context.getResources().getString(R.string.txt_no_internet_connection));
    }

    @Override
    public void onNext(DefaultResponse defaultResponse) {
        // The reply is passed on without checking any success flag. The bare Object stands in for
        // the request argument the view's callback takes.
        getView().onRecyclerData(new Object(), false, defaultResponse, defaultResponse.getContents());
    }
}
