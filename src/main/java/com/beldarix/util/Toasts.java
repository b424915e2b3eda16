/*
 * Shows coloured messages in a DropDownWarning attached to the top of the injected activity's
 * content view; each public method only picks a colour and a duration for show. The single warning
 * view is kept in StaticRecycledObject, so successive messages on the same activity go through the
 * same view.
 */
package com.beldarix.util;

import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.beldarix.custom_views.modified_toasts.DropDownWarning;
import com.beldarix.statics.StaticRecycledObject;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * Red and green messages that drop down over the top of the activity's content. Messages shown
 * while others are still on screen are stacked under them in the same DropDownWarning.
 */
public class Toasts {

    private static final int RED = Color.parseColor("#D32F2F");
    private static final int GREEN = Color.parseColor("#388E3C");

    /**
     * These durations are passed unchanged to DropDownWarning.show.
     */
    private static final long DURATION = 2500;
    private static final long DURATION_LONG = 5000;
    private static final long DURATION_TIMER = 3500;

    @Inject
    AppCompatActivity appCompatActivity;

    @Inject
    @Named("rootView")
    View rootView;

    @Inject
    public Toasts() {
    }

    public void showMaterialToast_Animate_Red(String message) {
        show(message, RED, DURATION);
    }

    public void showMaterialToast_Animate_Red_LONG(String message) {
        show(message, RED, DURATION_LONG);
    }

    public void showMaterialToast_Animate_Green(String message) {
        show(message, GREEN, DURATION);
    }

    public void showMaterialToast_Animate_Green_LONG(String message) {
        show(message, GREEN, DURATION_LONG);
    }

    /**
     * A red message kept on screen for DURATION_TIMER.
     */
    public void showToastWithTimer(String message) {
        show(message, RED, DURATION_TIMER);
    }

    /**
     * Reuses the banner already on this activity's content, or adds a new one at its top.
     */
    private void show(String message, int color, long duration) {
        // Looked up on every call, so the activity must have its content view set before any
        // message is shown.
        ViewGroup content = appCompatActivity.findViewById(android.R.id.content);
        DropDownWarning warning = StaticRecycledObject.dropDownWarning;
        // A warning left over from another activity, or no warning yet, fails this test. Each
        // activity's content then gets its own view, and the static reference is pointed at it.
        if (warning == null || warning.getParent() != content) {
            warning = new DropDownWarning(appCompatActivity);
            // Full width, its own height and gravity TOP place the warning across the top edge of
            // the content.
            content.addView(warning, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
            StaticRecycledObject.dropDownWarning = warning;
        }
        warning.show(message, color, duration);
    }
}
