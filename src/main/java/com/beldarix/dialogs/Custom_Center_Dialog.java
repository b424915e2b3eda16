/*
 * Shows a custom layout as a centred, title-less translucent AlertDialog over the activity from
 * BaseActivity's component. The constructor captures that activity as context. Each ShowDialog()
 * call inflates the layout, builds a new dialog, attaches a cancel-on-tap listener when
 * isDismissible is true, applies window animations and shows it.
 */
package com.beldarix.dialogs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.beldarix.R;
import com.beldarix.base.BaseActivity;

import javax.inject.Inject;

/**
 * Translucent, title-less AlertDialog built from custom_center_dialog. The constructor takes the
 * activity field from the activity component, as Custom_Center_Dialog_MembersInjector would.
 */
public class Custom_Center_Dialog {

    @Inject
    AppCompatActivity activity;
    private Context context;

    private boolean isDismissible;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    /**
     * Construction depends on BaseActivity.getComponent() returning a component; its activity is
     * the context for the builder and the inflater.
     */
    public Custom_Center_Dialog(boolean isDismissible) {
        // Field injection would only run after the constructor, which needs the activity now.
        this.activity = BaseActivity.getComponent().provideAppCompact();
        this.context = activity;
        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        this.editor = sharedPreferences.edit();
        editor.apply();
        this.isDismissible = isDismissible;
    }

    private void InitilizeData(View view, AlertDialog dialog) {
    }


    public void ShowDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context, android.R.style.Theme_Translucent_NoTitleBar);
        final View view = LayoutInflater.from(context)
                .inflate(R.layout.custom_center_dialog, null);
        builder.setView(view);


        // create() comes before the listener so the anonymous class can capture the final dialog
        // it cancels.
        final AlertDialog dialog = builder.create();

        if (isDismissible)
            view.findViewById(R.id.custom_centerDialog_MainLinear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.cancel();
                }
            });

        InitilizeData(view, dialog);

        // getWindow() is used after create(), when the dialog's window exists; the animation style
        // is set before show() so it applies on the first appearance.
        dialog.getWindow().setWindowAnimations(R.style.AlertDialogStyle);
        dialog.show();
        // allow the soft keyboard to show for inputs inside the dialog
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);


    }
}
