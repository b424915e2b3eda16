/*
 * Declares the per-fragment Dagger graph, built on BaseActivityComponent plus
 * FragmentRecyclerModule. Its inject methods fill fields in fragments, adapters and a dialog
 * fragment. It also exposes a conferences presenter and two view interfaces for anything that
 * depends on it, and it can draw only on what BaseActivityComponent declares.
 */
package com.beldarix.di.components;

import android.support.v7.app.AppCompatActivity;

import com.beldarix.base.BaseFragment;
import com.beldarix.di.module.FragmentRecyclerModule;
import com.beldarix.di.scope.PerFragment;
import com.beldarix.dialogs.Dialog_attend;
import com.beldarix.mvp.presenter.ConferencesPresenter;
import com.beldarix.mvp.view.FunctionView;
import com.beldarix.mvp.view.RecyclerLoaderView;
import com.beldarix.ui.adapter.Adapter_Conferences;
import com.beldarix.ui.adapter.Adapter_Images;
import com.beldarix.ui.fragment.Fragment_EditProfile;
import com.beldarix.ui.fragment.Fragment_Filter;
import com.beldarix.ui.fragment.Fragment_Home;
import com.beldarix.ui.fragment.Fragment_Login;
import com.beldarix.ui.fragment.Fragment_Player;
import com.beldarix.ui.fragment.Fragment_Settings;
import com.beldarix.ui.fragment.Fragment_Signup;

import dagger.Component;

@PerFragment
@Component(dependencies = {BaseActivityComponent.class}, modules = {FragmentRecyclerModule.class})
public interface BaseFragmentComponent {

    // Re-exposes the activity binding, so objects built in this scope and components depending on
    // it can receive the hosting activity.
    AppCompatActivity provideAppCompact();

    // Dagger picks the overload by the argument's static type. Passing a Fragment_Home through a
    // BaseFragment reference therefore fills only BaseFragment's fields, which is why the concrete
    // subclasses get their own overloads.
    void inject(BaseFragment fragment);

    void inject(Fragment_Home fragment);

    void inject(Fragment_Login fragment);

    void inject(Fragment_Signup fragment);

    void inject(Fragment_EditProfile fragment);

    void inject(Adapter_Conferences adapterConferences);


    void inject(Dialog_attend dialogFragment);

    void inject(Adapter_Images adapterImages);

    void inject(Fragment_Player fragment);

    void inject(Fragment_Settings fragment);

    void inject(Fragment_Filter fragment);

    // These views and the presenter are bound by FragmentRecyclerModule or the parent component,
    // and within one component instance they follow the fragment scope.
    ConferencesPresenter provideConferencesPresenter();

    FunctionView provideFragmentAuthorizationView();

    RecyclerLoaderView provideFragmentRecyclerView();

}
