// Small stand-in for the viewanimator library (com.github.florent37.viewanimator), written from its
// callers: the named animations, duration and accelerate, each a real ObjectAnimator on the views.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {

    private final View[] views;
    private final List<Animator> animators = new ArrayList<>();
    private long duration = ViewAnimator.DEFAULT_DURATION;
    private Interpolator interpolator;

    AnimationBuilder(View[] views) {
        this.views = views;
    }

    private AnimationBuilder property(String propertyName, float... values) {
        for (View view : views)
            animators.add(ObjectAnimator.ofFloat(view, propertyName, values));
        return this;
    }

    public AnimationBuilder fadeIn() {
        return property("alpha", 0f, 0.25f, 0.5f, 0.75f, 1f);
    }

    public AnimationBuilder fadeOut() {
        return property("alpha", 1f, 0.75f, 0.5f, 0.25f, 0f);
    }

    public AnimationBuilder zoomIn() {
        return property("scaleX", 0.45f, 1f).property("scaleY", 0.45f, 1f).property("alpha", 0f, 1f);
    }

    public AnimationBuilder scale(float... scale) {
        return property("scaleX", scale).property("scaleY", scale);
    }

    public AnimationBuilder bounceIn() {
        return property("alpha", 0f, 1f, 1f, 1f)
                .property("scaleX", 0.3f, 1.05f, 0.9f, 1f)
                .property("scaleY", 0.3f, 1.05f, 0.9f, 1f);
    }

    public AnimationBuilder bounceOut() {
        return property("alpha", 1f, 1f, 1f, 0f)
                .property("scaleX", 1f, 0.9f, 1.05f, 0.3f)
                .property("scaleY", 1f, 0.9f, 1.05f, 0.3f);
    }

    public AnimationBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    public AnimationBuilder accelerate() {
        interpolator = new AccelerateInterpolator();
        return this;
    }

    public ViewAnimator start() {
        return new ViewAnimator(this).start();
    }

    /**
     * A fresh set of copies each time, so one builder can be played again while an earlier run
     * goes on.
     */
    AnimatorSet createAnimatorSet() {
        List<Animator> copies = new ArrayList<>();
        for (Animator animator : animators)
            copies.add(animator.clone());
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(copies);
        animatorSet.setDuration(duration);
        if (interpolator != null)
            animatorSet.setInterpolator(interpolator);
        return animatorSet;
    }
}
