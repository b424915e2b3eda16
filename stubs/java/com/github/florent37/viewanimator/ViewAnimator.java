// Small stand-in for the viewanimator library (com.github.florent37.viewanimator), written from its
// callers: ViewAnimator.animate(view) builds property animations, and start() plays them on the view.
package com.github.florent37.viewanimator;

import android.animation.AnimatorSet;
import android.view.View;

public class ViewAnimator {

    static final long DEFAULT_DURATION = 3000;

    private final AnimationBuilder builder;
    private AnimatorSet animatorSet;

    ViewAnimator(AnimationBuilder builder) {
        this.builder = builder;
    }

    public static AnimationBuilder animate(View... views) {
        return new AnimationBuilder(views);
    }

    /**
     * Plays the built animations together, from their first values. A second start stops the run
     * still going and plays them again.
     */
    public ViewAnimator start() {
        if (animatorSet != null)
            animatorSet.cancel();
        animatorSet = builder.createAnimatorSet();
        animatorSet.start();
        return this;
    }
}
