/*
 * Base for full-screen translucent dialogs built from a subclass layout. The constructor injects
 * dependencies, inflates the layout, lets the subclass set up its views and keeps the center view
 * hidden. ShowDialog reveals it, shows the window and runs the optional show animator. HideDialog
 * runs the optional hide animator and cancels the dialog. Two helpers toggle the host activity's
 * progress view.
 */
package com.beldarix.base;

import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.WindowManager;

import com.github.florent37.viewanimator.ViewAnimator;
import com.beldarix.R;
import com.beldarix.util.CustomSharedPrefrences;
import com.beldarix.util.CustomSharedPrefrencesEditor;

import java.io.Serializable;

import javax.inject.Inject;

public abstract class BaseDialog implements Serializable {

    /**
     * Marked transient, so after deserialization only isDismissible keeps its value and every view
     * and injected field is null.
     */
    @Inject public transient CustomSharedPrefrences sharedPreferences;
    @Inject public transient CustomSharedPrefrencesEditor editor;
    @Inject public transient AppCompatActivity appCompatActivity;
    public transient View dialogView;
    public transient AlertDialog alertDialog;
    public boolean isDismissible=false;

    public BaseDialog(boolean isDismissible) {
        (BaseActivity.getComponent()).inject(this);
        this.isDismissible=isDismissible;
        AlertDialog.Builder builder = new AlertDialog.Builder(appCompatActivity, android.R.style.Theme_Translucent_NoTitleBar);
        // getLayoutId and initViews run inside this constructor, before any subclass field
        // initializers.
        dialogView = android.view.View.inflate(appCompatActivity, getLayoutId(), null);
        builder.setView(dialogView);
        alertDialog = builder.create();
        initViews();
        if(isDismissible){
            // A dismissible layout must contain custom_centerDialog_MainLinear. Tapping that view
            // cancels the dialog.
            dialogView.findViewById(R.id.custom_centerDialog_MainLinear).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.cancel();
                }
            });
        }

        // Every layout must contain custom_centerDialog_View. It stays invisible until ShowDialog
        // makes it visible.
        getCenterDialogView().setVisibility(View.INVISIBLE);
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().setWindowAnimations(R.style.AlertDialogStyle);

    }

    protected abstract ViewAnimator getShowAnimator();

    protected abstract ViewAnimator getHideAnimator();

    protected abstract void initViews();

    protected abstract int getLayoutId();

    public void HIDE_ActivityLoading() {
        // The host activity's layout must contain activity_progressView, or findViewById returns
        // null here.
        if (appCompatActivity.findViewById(R.id.activity_progressView).getVisibility() == View.VISIBLE)
            appCompatActivity.findViewById(R.id.activity_progressView).setVisibility(View.GONE);
    }

    public void HideDialog() {
        if (getHideAnimator() != null)
            getHideAnimator().start();
        // The dialog is cancelled right after the hide animation starts, without waiting for it to
        // finish.
        alertDialog.cancel();

    }

    public void SHOW_ActivityLoading() {
        if (appCompatActivity.findViewById(R.id.activity_progressView).getVisibility() != View.VISIBLE)
            appCompatActivity.findViewById(R.id.activity_progressView).setVisibility(View.VISIBLE);
    }


    public void ShowDialog() {

        getCenterDialogView().setVisibility(View.VISIBLE);
        alertDialog.show();

        // Clearing these flags after show lets views in the dialog take focus and bring up the
        // soft keyboard.
        if (alertDialog.getWindow() != null)
            alertDialog.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        if (getShowAnimator() != null)
            getShowAnimator().start();

    }

    public View getCenterDialogView() {
        return (dialogView.findViewById(R.id.custom_centerDialog_View));
    }

}
