/*
 * Routes touches through a ViewDragHelper that may only capture the last child, and clamps that
 * child horizontally between its laid-out position and the right padding edge. On release it
 * settles the handle back and decides whether the drag counted. startLeft comes from each layout
 * pass and dragLeft follows the handle, so a relayout during a drag can restore its position;
 * computeScroll drives the settle animation frame by frame.
 */
package com.ixsalia.fap.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Slide-to-confirm bar. Its last child is the handle, which the rider drags to the right; let go
 * past half of the track, the OnReleasedListener is told and the handle slides back to the start,
 * ready for the next step. Let go earlier, it only slides back.
 */
public class SlideRightViewDragHelper extends RelativeLayout {

    private final ViewDragHelper dragHelper;
    private OnReleasedListener onReleasedListener;
    /**
     * The handle's laid-out left edge: the start of the track and its lower clamp.
     */
    private int startLeft;
    /**
     * The current left of the handle while it is captured or settling, updated on every position
     * change.
     */
    private int dragLeft;

    public SlideRightViewDragHelper(Context context) {
        this(context, null);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRightViewDragHelper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    public void setOnReleasedListener(OnReleasedListener onReleasedListener) {
        this.onReleasedListener = onReleasedListener;
    }

    private View getHandle() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int getMaxLeft() {
        View handle = getHandle();
        // The rightmost handle position, where its right edge meets the right padding, never below
        // startLeft; with width 400, right padding 10 and a handle 80 wide, the result is 310.
        return handle == null ? startLeft : Math.max(startLeft, getWidth() - getPaddingRight() - handle.getWidth());
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View handle = getHandle();
        if (handle == null) return;
        startLeft = handle.getLeft();
        // A layout pass while the handle is held or sliding keeps it where it is.
        if (dragHelper.getViewDragState() != ViewDragHelper.STATE_IDLE) {
            handle.offsetLeftAndRight(dragLeft - handle.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming even when no drag starts.
        return true;
    }

    @Override
    public void computeScroll() {
        // While settling, each frame moves the handle one step and schedules the next.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getHandle();
        }

        @Override
        public void onViewCaptured(@NonNull View capturedChild, int activePointerId) {
            dragLeft = capturedChild.getLeft();
            // The lists and pagers around the bar must not take over the drag.
            ViewParent parent = getParent();
            if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return getMaxLeft() - startLeft;
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // With startLeft 10 and maxLeft 310, a drag to -20 stays at 10 and a drag to 400 stops
            // at 310.
            return Math.min(Math.max(left, startLeft), getMaxLeft());
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            dragLeft = left;
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Half of the track confirms: with startLeft 10 and maxLeft 310, a release at left 160
            // or more counts. The second test rules out a zero-length track, where 0 >= 0 would
            // otherwise confirm every release.
            boolean confirmed = releasedChild.getLeft() - startLeft >= (getMaxLeft() - startLeft) / 2f
                    && getMaxLeft() > startLeft;
            dragHelper.settleCapturedViewAt(startLeft, releasedChild.getTop());
            // settleCapturedViewAt only starts the animation; the invalidate leads to
            // computeScroll, which runs it.
            invalidate();
            if (confirmed && onReleasedListener != null) {
                onReleasedListener.onReleased();
            }
        }
    }

    /**
     * Told when the rider lets go of the handle past half of the track.
     */
    public interface OnReleasedListener {
        void onReleased();
    }
}
