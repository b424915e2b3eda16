/*
 * Sends profile, rating and feedback requests and passes each response to a FunctionView. Every
 * request method stores its Json_Post in a shared field, builds the URL with the post's token as a
 * query parameter and subscribes this presenter to the API call. onNext reads that field, so a
 * response is always paired with the post from the most recent request.
 */
package com.beldarix.mvp.presenter;

import android.util.Log;

import com.beldarix.R;
import com.beldarix.api.UserFunctionsApiService;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BasePresenter;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.mvp.view.FunctionView;

import javax.inject.Inject;

import rx.Observer;

public class UserFunctionsPresenter extends BasePresenter<FunctionView> implements Observer<AutorizationResponse> {


    @Inject
    protected UserFunctionsApiService apiService;
    /**
     * Written before each subscription so onNext can read it.
     */
    Json_Post jsonPost;

    @Inject
    public UserFunctionsPresenter() {

    }

    public void updatePersonalInfo(Json_Post jsonPost) {

        getView().onLoading();
        this.jsonPost = jsonPost;
        String URL = "https://api.example/en/api/v1/update_profile_information?token=" + jsonPost.getToken();
        subscribeAsync(apiService.UpdateProfileInformation(URL, getRequestBody(jsonPost))
                , this);
    }

    /**
     * Unlike the other two requests, this one does not call onLoading first.
     */
    public void RateConference(Json_Post jsonPost) {


        this.jsonPost = jsonPost;
        String URL = "https://api.example/en/api/v1/translator_evaluation?token=" + jsonPost.getToken();
        subscribeAsync(apiService.RateConference(URL, getRequestBody(jsonPost))
                , this);
    }

    public void SendFeedback(Json_Post jsonPost) {

        getView().onLoading();
        this.jsonPost = jsonPost;
        String URL = "https://api.example/en/api/v1/comment_on_conference?token=" + jsonPost.getToken();
        subscribeAsync(apiService.CommentOnConference(URL, getRequestBody(jsonPost))
                , this);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        getView().onConnectionError();
        // Any error shows the same toast, taken from the no-connection string resource.
        Toasts_Helper.showToastWithTimer(context.getResources().getString(R.string.txt_no_internet_connection));
    }

    @Override
    public void onNext(AutorizationResponse data) {
        Log.i("success"," nextRx");
        // Comment text and user id are copied to the response only when the post's comment text is
        // neither null nor empty.
        if (jsonPost.getComment_text()!=null){
            if (!jsonPost.getComment_text().equals("")){
                data.setComment_text(jsonPost.getComment_text());
                data.setUserId(jsonPost.getUser_id());
            }
        }
        if (data.getSuccess()) {
            // A password on the post is copied to the response before the view gets it.
            if (jsonPost.getPassword() != null) {
                data.setPassowrd(jsonPost.getPassword());
            }
            getView().onSuccess(data);

        } else {
            // The error code goes to the shared handler from BaseActivity's component before the
            // view hears of the failure.
            BaseActivity.getComponent().provideErrorCodesHandler().HandleError(data.getErrorCode());
            getView().onFailed(data);
        }
    }
}
