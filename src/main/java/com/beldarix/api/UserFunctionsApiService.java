/*
 * Retrofit endpoints for profile updates, ratings and comments. None of them has a fixed path, so
 * the @Url argument alone decides where each body is posted.
 */
package com.beldarix.api;

import com.beldarix.mvp.model.main.AutorizationResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Signed-in user calls. UserFunctionsPresenter passes each absolute URL with ?token= in it.
 */
public interface UserFunctionsApiService {

    @POST
    Observable<AutorizationResponse> UpdateProfileInformation(@Url String url, @Body RequestBody body);

    @POST
    Observable<AutorizationResponse> RateConference(@Url String url, @Body RequestBody body);

    @POST
    Observable<AutorizationResponse> CommentOnConference(@Url String url, @Body RequestBody body);
}
