// Small stand-in for the swipereveallayout library (com.chauthai.swipereveallayout), written from its
// callers: a row of two children, the view behind first and the front view last, whose front view
// is dragged sideways to show the view behind it.
package com.chauthai.swipereveallayout;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Children are placed as in a FrameLayout. The view behind sets the side it is revealed on with
 * android:layout_gravity: end or right opens the front view to the left, anything else to the
 * right. The front view opens by the width of the view behind.
 */
public class SwipeRevealLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private boolean open;
    private int closedLeft;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                return child == frontView();
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return behindView().getWidth();
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                int openLeft = openLeft();
                return Math.max(Math.min(closedLeft, openLeft), Math.min(Math.max(closedLeft, openLeft), left));
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                return child.getTop();
            }

            // Only once the front view moves sideways: the helper captures it on the first touch,
            // and a vertical drag must stay with the list.
            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                if (dragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING && getParent() != null)
                    getParent().requestDisallowInterceptTouchEvent(true);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                int openLeft = openLeft();
                // A fling decides by its direction, a slow release by whether it passed halfway.
                if (Math.abs(xvel) > dragHelper.getMinVelocity())
                    open = Math.signum(xvel) == Math.signum(openLeft - closedLeft);
                else
                    open = Math.abs(releasedChild.getLeft() - closedLeft) > Math.abs(openLeft - closedLeft) / 2;
                dragHelper.settleCapturedViewAt(open ? openLeft : closedLeft, releasedChild.getTop());
                ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
            }
        });
    }

    private View frontView() {
        return getChildAt(getChildCount() - 1);
    }

    private View behindView() {
        return getChildAt(0);
    }

    /**
     * The open side comes from the layout_gravity of the view behind in this stub, while the
     * library takes it from its own dragEdge attribute.
     */
    private int openLeft() {
        int gravity = ((LayoutParams) behindView().getLayoutParams()).gravity;
        boolean behindOnRight = gravity != LayoutParams.UNSPECIFIED_GRAVITY
                && (Gravity.getAbsoluteGravity(gravity, ViewCompat.getLayoutDirection(this))
                & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT;
        return behindOnRight ? closedLeft - behindView().getWidth() : closedLeft + behindView().getWidth();
    }

    /**
     * Closes the row, sliding the front view back when animation is true, at once otherwise.
     */
    public void close(boolean animation) {
        open = false;
        View front = frontView();
        if (animation) {
            dragHelper.smoothSlideViewTo(front, closedLeft, front.getTop());
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            dragHelper.abort();
            ViewCompat.offsetLeftAndRight(front, closedLeft - front.getLeft());
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View front = frontView();
        closedLeft = front.getLeft();
        if (open)
            ViewCompat.offsetLeftAndRight(front, openLeft() - closedLeft);
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true))
            ViewCompat.postInvalidateOnAnimation(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }
}
