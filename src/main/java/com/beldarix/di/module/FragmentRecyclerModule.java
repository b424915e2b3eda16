/*
 * Dagger module for fragment-scoped bindings. It turns the shared Retrofit into three API service
 * interfaces and exposes one view that the fragment passes in. Each constructor sets only one of
 * the two view fields, so a module supplies either a RecyclerLoaderView or a FunctionView, and the
 * provider for the other returns null.
 */
package com.beldarix.di.module;

import com.beldarix.api.AuthorizationApiService;
import com.beldarix.api.ConferencesApiService;
import com.beldarix.api.UserFunctionsApiService;
import com.beldarix.di.scope.PerFragment;
import com.beldarix.mvp.view.FunctionView;
import com.beldarix.mvp.view.RecyclerLoaderView;

import dagger.Provides;

import retrofit2.Retrofit;

@dagger.Module
public class FragmentRecyclerModule {

    private RecyclerLoaderView recyclerView;
    private FunctionView autorizationView;

    /**
     * Leaves autorizationView null, so provideAutorizationView returns null for a module made this
     * way.
     */
    public FragmentRecyclerModule(RecyclerLoaderView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Leaves recyclerView null, so provideRecyclerView returns null for a module made this way.
     */
    public FragmentRecyclerModule(FunctionView autorizationView) {
        this.autorizationView = autorizationView;
    }

    @PerFragment
    @Provides
    ConferencesApiService provideApiService(Retrofit retrofit) {
        // retrofit.create builds an implementation of the interface from its annotated methods.
        // @PerFragment keeps one per fragment component.
        return retrofit.create(ConferencesApiService.class);
    }

    @PerFragment
    @Provides
    RecyclerLoaderView provideRecyclerView(){
        return this.recyclerView;
    }

    @PerFragment
    @Provides AuthorizationApiService provideAuthorizationApiService(Retrofit retrofit) {
        return retrofit.create(AuthorizationApiService.class);
    }

    @PerFragment
    @Provides
    FunctionView provideAutorizationView(){
        return this.autorizationView;
    }

    @PerFragment
    @Provides
    UserFunctionsApiService provideUserFunctionsApiService(Retrofit retrofit){
        return retrofit.create(UserFunctionsApiService.class);
    }
}
