/*
 * Ties an AVLoadingIndicatorView to this layout's visibility. setAnimationView brings the
 * indicator in line with the current state, and every later setVisibility call shows or hides it.
 * onTouchEvent consumes every touch that reaches the layout.
 */
package com.beldarix.custom_views.modified_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.wang.avi.AVLoadingIndicatorView;

/**
 * The loading overlay: its indicator shows while the overlay is visible and hides with it, and
 * touches never reach the views under it.
 */
public class FrameLayout_Loading extends FrameLayout {

    private AVLoadingIndicatorView animationView;

    public FrameLayout_Loading(Context context) {
        super(context);
    }

    public FrameLayout_Loading(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FrameLayout_Loading(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnimationView(AVLoadingIndicatorView animationView) {
        this.animationView = animationView;
        // Applies the current visibility at once, since setVisibility may have run before the
        // indicator was set.
        updateAnimationView(getVisibility());
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // The XML constructor sets the visibility before setAnimationView is called.
        if (animationView != null) {
            updateAnimationView(visibility);
        }
    }

    private void updateAnimationView(int visibility) {
        if (visibility == VISIBLE) {
            animationView.show();
        } else {
            animationView.hide();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true claims the whole gesture, so views behind the overlay get no touch while
        // it is shown. Views that are gone receive no touch events at all.
        return true;
    }
}
