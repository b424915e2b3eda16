/*
 * Shows the notifications switch and keeps it in step with the stored preference.
 * injectDependencies builds this fragment's component from the activity component and fills the
 * injected fields. init then titles the toolbar and loads the switch state, and every later flip
 * is saved at once through the inherited editor.
 */
package com.beldarix.ui.fragment;

import android.app.NotificationManager;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.beldarix.R;
import com.beldarix.base.BaseActivity;
import com.beldarix.base.BaseFragment;
import com.beldarix.di.components.BaseFragmentComponent;
import com.beldarix.di.components.DaggerBaseFragmentComponent;
import com.beldarix.di.module.FragmentRecyclerModule;
import com.beldarix.mvp.presenter.UserFunctionsPresenter;
import com.beldarix.mvp.view.FunctionView;

import java.io.Serializable;

import javax.inject.Inject;

/**
 * Settings from the side menu: a notifications switch stored as "NotificationState" "1" or "0",
 * which services.FirebaseMessaging reads (default "0") before showing a push message.
 */
public class Fragment_Settings extends BaseFragment implements FunctionView {

    @BindView(R.id.frg_settings_switch_notifications)
    SwitchCompat switchNotifications;

    @Inject
    NotificationManager notificationManager;
    @Inject
    NotificationCompat.Builder notificationBuilder;
    @Inject
    UserFunctionsPresenter userFunctionsPresenter;

    BaseFragmentComponent daggerComponent;

    @Override
    protected void injectDependencies() {
        super.injectDependencies();
        // Built for each fragment instance, with this fragment as the module's argument, and used
        // at once to fill the @Inject fields.
        daggerComponent = DaggerBaseFragmentComponent.builder()
                .baseActivityComponent(BaseActivity.getComponent())
                .fragmentRecyclerModule(new FragmentRecyclerModule(this))
                .build();
        daggerComponent.inject(this);
    }

    @Override
    protected void init(Bundle savedInstanceState, Serializable data) {
        super.init(savedInstanceState, data);
        toolbarTxtLeft.setText(view.getResources().getString(R.string.lbl_settings));

        // Shown as stored; the listener is set afterwards so this does not write the value back.
        switchNotifications.setChecked(sharedPreferences.getString("NotificationState", "0").equals("1"));
        switchNotifications.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Written as soon as the switch moves. The editor applies each put, so no separate
                // save step is needed, and only "1" reads back as on.
                editor.putString("NotificationState", isChecked ? "1" : "0");
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected String getTagName() {
        // Returns the fully qualified name, e.g. "com.beldarix.ui.fragment.Fragment_Settings", so
        // the tag differs from that of any other fragment class.
        return getClass().getName();
    }

    @Override
    protected void loadData() {
        setToolBarVisibility(View.VISIBLE, View.VISIBLE, View.GONE, View.VISIBLE, View.GONE, View.GONE);
    }

    @Override
    protected void afterViewCreated() {

    }

    /**
     * Nothing in this fragment calls userFunctionsPresenter, so these FunctionView callbacks are
     * left empty.
     */
    @Override
    public void onConnectionError() {

    }

    @Override
    public void onLoading() {

    }

    @Override
    public void onSuccess(Object Data) {

    }

    @Override
    public void onFailed(Object Data) {

    }
}
