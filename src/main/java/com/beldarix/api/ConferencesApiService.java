/*
 * Retrofit endpoints, returned as RxJava Observables, for paging the conference list and for
 * storing the device's FCM token.
 */
package com.beldarix.api;

import com.beldarix.mvp.model.main.ConferencesResponse;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * Conference list and FCM token calls; the token of a signed-in user travels in the body.
 */
public interface ConferencesApiService {

    /**
     * One page of conferences for the filters and pageNum/limit of the body.
     */
    @POST("api/v1/get_conferences")
    Observable<ConferencesResponse> getData(@Body RequestBody body);

    /**
     * Uses the same reply type, ConferencesResponse, as the list call.
     */
    @POST("api/v1/save_fcm_token")
    Observable<ConferencesResponse> saveFCM(@Body RequestBody body);
}
