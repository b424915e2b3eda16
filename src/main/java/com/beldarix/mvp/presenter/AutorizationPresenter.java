/*
 * Sends sign-in, sign-up, conference-login and password-reset requests, and turns each reply into
 * a call on the view. Every request method first shows loading and records what kind of request is
 * in flight in restoreRequest and pendingPassword. It then subscribes this presenter as the
 * observer, so onNext and onError use that state to choose the view callback. All four requests
 * share these fields, so they always describe the most recently started request. A reply that
 * arrives after a newer request has started is handled by the newer request's state.
 */
package com.beldarix.mvp.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.beldarix.R;
import com.beldarix.api.AuthorizationApiService;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BasePresenter;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.model.main.AutorizationResponse;
import com.beldarix.mvp.view.FunctionView;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Observer;

public class AutorizationPresenter extends BasePresenter<FunctionView> implements Observer<AutorizationResponse> {

    @Inject protected AuthorizationApiService authApiService;
    /**
     * Password from the last sign-in or sign-up, copied into the successful response in onNext.
     * LoginToConference and RestorePassword leave it as it was.
     */
    String pendingPassword = "";

    /**
     * Non-null only while a password reset is the latest request. onNext uses it purely as a flag.
     */
    Json_Post restoreRequest;

    @Inject
    public AutorizationPresenter() {
    }

    public void Login(Json_Post loginJsonPost) {
        getView().onLoading();
        restoreRequest = null;
        pendingPassword = loginJsonPost.getPassword();
        subscribeAsync(authApiService.SignIn(getRequestBody(loginJsonPost)), this);
    }

    public void LoginToConference(Json_Post json_post) {
        getView().onLoading();
        restoreRequest = null;
        // The token travels as a query parameter inside the path handed to the service. The rest
        // of the request, including the conference id, goes in the body.
        String HeaderUrl = "api/v1/login_to_conference?token=" + json_post.getToken();
        Log.i("ConferenceID ", json_post.getConference_id());
        subscribeAsync(authApiService.LoginToConferecne(HeaderUrl, getRequestBody(json_post)), this);
    }

    public void RestorePassword(Json_Post jsonPost) {
        getView().onLoading();
        restoreRequest = jsonPost;
        subscribeAsync(authApiService.ResetPassword(getRequestBody(jsonPost)), this);
    }

    public void SignUp(Json_Post SignUpPost) {
        getView().onLoading();
        restoreRequest = null;
        pendingPassword = SignUpPost.getPassword();
        subscribeAsync(authApiService.SignUp(getRequestBody(SignUpPost)), this);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Log.i("success", " error");
        // For an HTTP error status, the error body is parsed as an AutorizationResponse so its
        // error_code reaches the handler and the view gets onFailed. If the body is missing or not
        // parsable, the exception is printed and control falls through to the connection-error
        // path. That is also where any non-HTTP error, such as a network failure, goes directly.
        if (e instanceof HttpException) {
            try {
                AutorizationResponse response = new Gson().fromJson(((HttpException) e).response().errorBody().charStream(), AutorizationResponse.class);
                BaseActivity.getComponent().provideErrorCodesHandler().HandleError(response.getErrorCode());
                getView().onFailed(response);
                return;
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
        getView().onConnectionError();
        Toasts_Helper.showToastWithTimer(context.getResources().getString(R.string.txt_no_internet_connection));
    }

    @Override
    public void onNext(AutorizationResponse autorizationResponse) {
        Log.i("success", " nextRx");
        if (autorizationResponse.getSuccess()) {
            // Only RestorePassword sets this; the other requests clear it. A successful reset is reported through onFailed plus
            // a green toast, not through onSuccess.
            if (restoreRequest != null) {
                getView().onFailed(autorizationResponse);
                Toasts_Helper.showMaterialToast_Animate_Green(context.getResources().getString(R.string.txt_password_has_sent));
            } else {
                // Puts the sent password into the response, so the view receives it together with
                // the user data.
                autorizationResponse.setPassowrd(pendingPassword);
                getView().onSuccess(autorizationResponse);
            }
        } else {
            // The server answered but reported failure, so its error code is handled and the view
            // is told the request failed.
            BaseActivity.getComponent().provideErrorCodesHandler().HandleError(autorizationResponse.getErrorCode());
            getView().onFailed(autorizationResponse);
        }
    }
}
