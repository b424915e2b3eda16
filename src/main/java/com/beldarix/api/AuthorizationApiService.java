/*
 * Declares the Retrofit endpoints for signing in, registering, resetting a password, entering a
 * conference and fetching contents. Each method returns an RxJava Observable, so no request is
 * sent until a caller subscribes.
 */
package com.beldarix.api;

import com.beldarix.mvp.model.DefaultResponse;
import com.beldarix.mvp.model.main.AutorizationResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Account calls. Paths are relative to the Retrofit base URL; every body is a Json_Post already
 * turned into JSON by BasePresenter.getRequestBody.
 */
public interface AuthorizationApiService {

    /**
     * Sign in by user name or email with password, or by social media when by_social_media is "1".
     */
    @POST("api/v1/login")
    Observable<AutorizationResponse> SignIn(@Body RequestBody body);

    /**
     * Posts the registration body and answers with the same response type as SignIn.
     */
    @POST("api/v1/register")
    Observable<AutorizationResponse> SignUp(@Body RequestBody body);

    @POST("api/v1/reset_password")
    Observable<AutorizationResponse> ResetPassword(@Body RequestBody body);

    /**
     * The caller builds the relative URL itself, token included in its query string.
     */
    @POST
    Observable<AutorizationResponse> LoginToConferecne(@Url String url, @Body RequestBody body);

    /**
     * The only call here that has no body; it is sent as a plain GET.
     */
    @GET("api/v1/get_contents")
    Observable<DefaultResponse> getData();
}
