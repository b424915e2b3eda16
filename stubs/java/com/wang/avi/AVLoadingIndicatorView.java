// Small stand-in for the AVLoadingIndicatorView library (com.wang.avi), written from its callers: a
// view that draws three pulsing dots while it is shown; show/hide and their smooth forms set its
// visibility.
package com.wang.avi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

public class AVLoadingIndicatorView extends View {

    private static final int DOTS = 3;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
    private float phase;

    public AVLoadingIndicatorView(Context context) {
        this(context, null);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Always three white dots: the layout's indicatorName and indicatorColor are ignored,
        // where the library draws the named indicator in that colour.
        paint.setColor(Color.WHITE);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    public void show() {
        // Shows at once, where the library's show first waits a short delay.
        setVisibility(VISIBLE);
    }

    public void hide() {
        // Hides at once, where the library's hide keeps a just-shown view up for a minimum time.
        setVisibility(GONE);
    }

    public void smoothToShow() {
        startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_in));
        setVisibility(VISIBLE);
    }

    public void smoothToHide() {
        startAnimation(AnimationUtils.loadAnimation(getContext(), android.R.anim.fade_out));
        setVisibility(GONE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) DOTS;
        float maxRadius = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < DOTS; i++) {
            // Each dot runs a third of a cycle behind the one before it.
            float t = (phase + 1f - i / (float) DOTS) % 1f;
            float scale = 0.3f + 0.7f * (float) Math.abs(Math.sin(Math.PI * t));
            canvas.drawCircle(getPaddingLeft() + cell * (i + 0.5f), centerY, maxRadius * 0.8f * scale, paint);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    /**
     * The dots move only while the view is on screen, its parents included.
     */
    private void updateAnimation() {
        if (ViewCompat.isAttachedToWindow(this) && isShown()) {
            if (!animator.isStarted())
                animator.start();
        } else {
            animator.cancel();
        }
    }
}
