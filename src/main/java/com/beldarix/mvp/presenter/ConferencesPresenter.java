/*
 * Loads pages of conferences for a recycler view, and with each load uploads a stored FCM token.
 * getData accepts one request at a time. It clears isLoadingAvailable when a request starts, and
 * onNext or onError sets it again, so calls made while a request is pending are dropped. The
 * request and its deleteAdapter flag are kept in fields so the reply can be handed back to the
 * view with them.
 */
package com.beldarix.mvp.presenter;

import android.util.Log;

import com.beldarix.R;
import com.beldarix.api.ConferencesApiService;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BasePresenter;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.main.ConferencesResponse;
import com.beldarix.mvp.view.RecyclerLoaderView;
import com.beldarix.util.CustomSharedPrefrences;

import javax.inject.Inject;

import rx.Observer;

public class ConferencesPresenter extends BasePresenter<RecyclerLoaderView> implements Observer<ConferencesResponse> {

    @Inject
    protected ConferencesApiService conferencesApiService;
    private boolean isLoadingAvailable = true;
    /**
     * Request of the load in flight, returned to the view with the data so it can tell which page
     * arrived.
     */
    private Json_Post json_post;
    private boolean deleteAdapter;

    @Inject
    public ConferencesPresenter() {
    }

    /**
     * Uploads the stored FCM token only once a first login has been recorded and a non-empty token
     * is stored. Errors are ignored, so the token stays stored and is sent again on the next
     * getData. A successful reply clears it, which stops later loads from uploading it again.
     */
    private void saveFCM() {
        CustomSharedPrefrences customSharedPrefrences = BaseActivity.getComponent().provideSharedPreferences();
        if (customSharedPrefrences.getBoolean("isFirstLoginDone", false) &&
                !customSharedPrefrences.getString("FCMToken", "").equals("")) {

            Json_Post json_post = new Json_Post();
            json_post.setFcm_token(customSharedPrefrences.getString("FCMToken", ""));

            subscribeAsync(conferencesApiService.saveFCM(getRequestBody(json_post)), new Observer<ConferencesResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                }

                @Override
                public void onNext(ConferencesResponse conferencesResponse) {
                    if (conferencesResponse.getSuccess()) {
                        BaseActivity.getComponent().provideEditor().putString("FCMToken", "");
                        BaseActivity.getComponent().provideEditor().apply();
                    }
                }
            });
        }
    }

    public void getData(Json_Post json_post, boolean deleteAdapter) {
        if (isLoadingAvailable) {
            // Cleared before subscribing. Another getData call made before this reply arrives is
            // ignored rather than queued.
            isLoadingAvailable = false;
            this.json_post = json_post;
            this.deleteAdapter = deleteAdapter;
            Log.i("mApiService ", (conferencesApiService == null ? "null" : "not null"));
            // Runs through its own observer, so its outcome never touches isLoadingAvailable or
            // the view.
            saveFCM();
            subscribeAsync(conferencesApiService.getData(getRequestBody(json_post)), this);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        // Re-enables loading so the view can retry after a network or HTTP failure.
        isLoadingAvailable = true;
        getView().onConnectionError(deleteAdapter);
        Toasts_Helper.showToastWithTimer(context.getResources().getString(R.string.txt_no_internet_connection));
    }

    @Override
    public void onNext(ConferencesResponse conferencesResponse) {
        // Reset before any branch, so every answered request, successful or not, allows the next
        // getData.
        isLoadingAvailable = true;
        if (conferencesResponse.getSuccess()) {
            // Example: a reply with success true and zero conferences calls onNoData; with five
            // conferences it calls onRecyclerData with that list.
            if (conferencesResponse.getConferences().size() == 0)
                getView().onNoData();
            else
                getView().onRecyclerData(json_post, deleteAdapter, conferencesResponse, conferencesResponse.getConferences());
        } else {
            // Failure reported by the server: the error code is handled and the view is told to
            // offer a retry.
            BaseActivity.getComponent().provideErrorCodesHandler().HandleError(conferencesResponse.getErrorCode());
            getView().onRetrying();
        }
    }
}
