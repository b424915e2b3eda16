/*
 * Base class for presenters tied to a BaseView. It holds the injected view, context, activity and
 * toast helper, runs an Observable off the main thread and delivers its one result on the main
 * thread, and turns request models into JSON request bodies.
 */
package com.beldarix.base;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.beldarix.mvp.model.Json_Post;
import com.beldarix.mvp.view.BaseView;
import com.beldarix.util.Toasts;
import com.beldarix.util.customAnnotaion.AnnotationExclusionStrategy;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasePresenter<V extends BaseView> {

    /**
     * Content type for every body built by getRequestBody.
     */
    public static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @Inject
    protected V view;

    @Inject
    public Context context;

    @Inject
    public AppCompatActivity appCompatActivity;
    @Inject
    public Toasts Toasts_Helper;


    protected V getView() {
        return view;
    }


    /**
     * Each call subscribes on a new thread. toSingle sends onError unless the observable emits
     * exactly one item. Results arrive on the Android main thread, so the observer can update the
     * UI.
     */
    protected <T> void subscribeAsync(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.newThread())
                .toSingle()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }


    /**
     * Builds a new Gson on each call; fields rejected by AnnotationExclusionStrategy are left out
     * of the JSON.
     */
    public RequestBody getRequestBody(Json_Post PostJson) {

        AnnotationExclusionStrategy strategy = new AnnotationExclusionStrategy();

        Gson gson = new GsonBuilder().setExclusionStrategies(strategy).create();
        String json = gson.toJson(PostJson);

        return RequestBody.create(JSON, json);
    }



}
