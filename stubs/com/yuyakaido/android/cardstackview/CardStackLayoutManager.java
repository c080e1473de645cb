// Stands in for com.yuyakaido.android.cardstackview.CardStackLayoutManager (card-stack-view, not
// served): lays out up to visibleCount cards from the top position, each one below the top scaled
// and offset; the top card follows a horizontal drag and, past the swipe threshold in an allowed
// direction, flies out (as does swipe()); then the top position moves on to the next card.
package com.yuyakaido.android.cardstackview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class CardStackLayoutManager extends RecyclerView.LayoutManager {

    private final CardStackListener mListener;
    private final float mDensity;
    private int mTopPosition;
    private int mAppearedPosition = -1;
    private int mVisibleCount = 3;
    private float mTranslationInterval = 8f;
    private float mScaleInterval = 0.95f;
    private float mSwipeThreshold = 0.3f;
    private float mMaxDegree = 20f;
    private List<Direction> mDirections = Direction.HORIZONTAL;
    private boolean mCanScrollHorizontal = true;
    private StackFrom mStackFrom = StackFrom.None;
    private SwipeableMethod mSwipeableMethod = SwipeableMethod.AutomaticAndManual;
    private SwipeAnimationSetting mSwipeAnimationSetting = new SwipeAnimationSetting.Builder().build();
    // Horizontal offset of the top card while it is dragged or animated.
    private float mDx;
    private ValueAnimator mAnimator;

    public CardStackLayoutManager(Context context, CardStackListener listener) {
        mListener = listener;
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = state.getItemCount();
        mTopPosition = Math.min(mTopPosition, count);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Bottom card first, so the top card is drawn last.
        for (int i = Math.min(mTopPosition + mVisibleCount, count) - 1; i >= mTopPosition; i--) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            int w = getDecoratedMeasuredWidth(view);
            int left = getPaddingLeft() + Math.max(0, (width - w) / 2);
            layoutDecoratedWithMargins(view, left, getPaddingTop(), left + w, getPaddingTop() + getDecoratedMeasuredHeight(view));
        }
        updateTransforms();
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        if (mTopPosition < state.getItemCount() && mAppearedPosition != mTopPosition) {
            mAppearedPosition = mTopPosition;
            if (mListener != null) mListener.onCardAppeared(getTopView(), mTopPosition);
        }
    }

    private void updateTransforms() {
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            int index = getPosition(view) - mTopPosition;
            float scale = (float) Math.pow(mScaleInterval, index);
            view.setPivotX(view.getWidth() / 2f);
            view.setPivotY(mStackFrom == StackFrom.Top ? 0 : view.getHeight() / 2f);
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setTranslationY(mStackFrom == StackFrom.Top ? -index * mTranslationInterval * mDensity : 0);
            // No overlay view fades in with the drag in this stub, unlike the library.
            view.setTranslationX(index == 0 ? mDx : 0);
            view.setRotation(index == 0 && getWidth() > 0 ? mMaxDegree * mDx / getWidth() : 0);
        }
    }

    /**
     * This stub never scrolls vertically, so cards leave only left or right; the library's manager
     * also drags and swipes cards up and down.
     */
    @Override
    public boolean canScrollHorizontally() {
        return mCanScrollHorizontal && mSwipeableMethod.canSwipeManually() && mAnimator == null
                && mTopPosition < getItemCount();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (mTopPosition >= state.getItemCount() || mAnimator != null) return 0;
        mDx -= dx;
        updateTransforms();
        if (mDx != 0 && mListener != null) {
            float ratio = Math.min(1f, Math.abs(mDx) / Math.max(1f, getWidth() * mSwipeThreshold));
            mListener.onCardDragging(mDx < 0 ? Direction.Left : Direction.Right, ratio);
        }
        return dx;
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Here only the released offset and the allowed directions decide; the library also swipes
        // a card out after a fast fling that stays below the threshold.
        if (state != RecyclerView.SCROLL_STATE_IDLE || mAnimator != null || mDx == 0) return;
        final Direction direction = mDx < 0 ? Direction.Left : Direction.Right;
        if (Math.abs(mDx) >= getWidth() * mSwipeThreshold && mDirections.contains(direction)) {
            swipeOut(direction, mSwipeAnimationSetting.getDuration(), mSwipeAnimationSetting.getInterpolator());
        } else {
            animateTo(0, mSwipeAnimationSetting.getDuration(), null, () -> {
                if (mListener != null) mListener.onCardCanceled();
            });
        }
    }

    /**
     * The library pairs this with a rewind that brings the last card back; this stub has none.
     */
    void swipe() {
        if (!mSwipeableMethod.canSwipeAutomatically() || mAnimator != null || mTopPosition >= getItemCount()) return;
        swipeOut(mSwipeAnimationSetting.getDirection(), mSwipeAnimationSetting.getDuration(),
                mSwipeAnimationSetting.getInterpolator());
    }

    private void swipeOut(final Direction direction, int duration, Interpolator interpolator) {
        float target = (direction == Direction.Left ? -1.5f : 1.5f) * Math.max(getWidth(), 1);
        animateTo(target, duration, interpolator, () -> {
            int position = mTopPosition;
            if (mListener != null) mListener.onCardDisappeared(findViewByPosition(position), position);
            mTopPosition++;
            mDx = 0;
            if (mListener != null) mListener.onCardSwiped(direction);
            requestLayout();
        });
    }

    private void animateTo(float target, int duration, Interpolator interpolator, final Runnable end) {
        final ValueAnimator animator = ValueAnimator.ofFloat(mDx, target);
        animator.setDuration(duration);
        if (interpolator != null) animator.setInterpolator(interpolator);
        animator.addUpdateListener(a -> {
            if (mAnimator != a) return;
            mDx = (float) a.getAnimatedValue();
            updateTransforms();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator a) {
                if (mAnimator != a) return;
                mAnimator = null;
                end.run();
            }
        });
        mAnimator = animator;
        animator.start();
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // A new (or re-set) adapter starts again from its first card.
        ValueAnimator running = mAnimator;
        mAnimator = null;
        if (running != null) running.cancel();
        mTopPosition = 0;
        mAppearedPosition = -1;
        mDx = 0;
    }

    @Override
    public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
        if (positionStart < mTopPosition) {
            mTopPosition -= Math.min(itemCount, mTopPosition - positionStart);
        }
    }

    /**
     * scrollToPosition is not overridden here, so it never moves the top card, unlike the library,
     * where it jumps to that card.
     */
    public int getTopPosition() {
        return mTopPosition;
    }

    public View getTopView() {
        return findViewByPosition(mTopPosition);
    }

    public void setVisibleCount(int visibleCount) {
        mVisibleCount = visibleCount;
    }

    public void setTranslationInterval(float translationInterval) {
        mTranslationInterval = translationInterval;
    }

    public void setScaleInterval(float scaleInterval) {
        mScaleInterval = scaleInterval;
    }

    public void setSwipeThreshold(float swipeThreshold) {
        mSwipeThreshold = swipeThreshold;
    }

    public void setMaxDegree(float maxDegree) {
        mMaxDegree = maxDegree;
    }

    public void setDirections(List<Direction> directions) {
        mDirections = directions;
    }

    public void setCanScrollHorizontal(boolean canScrollHorizontal) {
        mCanScrollHorizontal = canScrollHorizontal;
    }

    public void setStackFrom(StackFrom stackFrom) {
        mStackFrom = stackFrom;
    }

    public void setSwipeableMethod(SwipeableMethod swipeableMethod) {
        mSwipeableMethod = swipeableMethod;
    }

    public void setSwipeAnimationSetting(SwipeAnimationSetting swipeAnimationSetting) {
        mSwipeAnimationSetting = swipeAnimationSetting;
    }
}
