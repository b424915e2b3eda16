/*
 * Shows stacked warning messages. Each show call adds a coloured text row, slides it in from above
 * and schedules that row's removal on a shared static handler. The caller must attach the banner
 * to a parent before showing messages.
 */
package com.beldarix.custom_views.modified_toasts;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldarix.statics.StaticRecycledObject;

/**
 * A banner at the top of the screen holding one row per message. Each row drops down when it is
 * added and is removed after its own delay; the banner leaves its parent with its last row.
 */
public class DropDownWarning extends LinearLayout {

    /**
     * Length of the drop-in slide, in milliseconds.
     */
    private static final long DROP_DURATION = 300;

    public DropDownWarning(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void show(String message, int backgroundColor, long durationMillis) {
        final TextView row = new TextView(getContext());
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(Color.WHITE);
        row.setBackgroundColor(backgroundColor);
        row.setText(message);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The Y offset starts at -1 times the row's own height, so the row begins just above its
        // final place and slides down to 0.
        TranslateAnimation drop = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
        drop.setDuration(DROP_DURATION);
        row.startAnimation(drop);

        // Each row has its own timer. With durations of 2000 and 5000 ms, the first row leaves
        // after 2 s and the banner after 5 s, each counted from its own show call.
        StaticRecycledObject.Statichandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                row.clearAnimation();
                removeView(row);
                // The getParent check skips the removal if the banner has already been detached.
                if (getChildCount() == 0 && getParent() != null) {
                    ((ViewGroup) getParent()).removeView(DropDownWarning.this);
                }
            }
        }, durationMillis);
    }
}
