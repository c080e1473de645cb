/*
 * Links a header with an inner RecyclerView. Upward drags scroll this view first until the header
 * (topView) is hidden, and a fling that reaches that point is handed on to the first RecyclerView
 * inside contentView. onFinishInflate picks topView and contentView out of the single child, and
 * onMeasure makes contentView as tall as this view. onNestedPreScroll takes drag distance while
 * the header still shows. fling records the velocity, the scroll listener sums how far this view
 * moves, and dispatchChildFling passes the unspent part of the fling to the list.
 */
package com.ixsalia.fap.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsalia.fap.utils.FlingHelper;

public class MineNestScrollView extends NestedScrollView {
    String TAG = "MineNestScrollView";

    public MineNestScrollView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public MineNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MineNestScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mFlingHelper = new FlingHelper(context);

        //监听NestScrollView的滚动
        setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // fling sets this flag, so the first scroll change after a new fling starts a
                // fresh distance count.
                if (isRecyclerViewStartFling) {
                    //开始新的fling，重置totalDy=0
                    totalDy = 0;
                    isRecyclerViewStartFling = false;
                }

                if (scrollY == 0) {
                    //滑动到顶部
                    Log.i(TAG, "onScrollChange: TOP SCROLL");
                }

                // scrollY here is the listener's parameter, which shadows the field of the same
                // name; it equals the header height only once the header has fully scrolled off.
                if (scrollY == topView.getMeasuredHeight()) {
                    //滑动到底部
                    Log.i(TAG, "onScrollChange: BOTTOM SCROLL v.getMeasuredHeight() = " + v.getMeasuredHeight());
                    //滑动到底部，RecyclerView需要开始滚动
                    dispatchChildFling();
                }

                totalDy = totalDy + (scrollY - oldScrollY);
            }
        });
    }

    /**
     * Example: 1200 px predicted for velocityY with 400 px already scrolled leaves 800 px, which
     * is turned back into a velocity for the RecyclerView. Both fields are reset afterwards, so
     * reaching the header height again without a new fling dispatches nothing.
     */
    private void dispatchChildFling() {
        if (velocityY != 0) {
            double splineFlingDistance = mFlingHelper.getSplineFlingDistance(velocityY);

            if (splineFlingDistance > totalDy) {
                //开始滚动RecyclerView
                childFling(mFlingHelper.getVelocityByDistance(splineFlingDistance - totalDy));
            }
        }

        /*
         *重置所有参数
         */
        totalDy = 0;
        velocityY = 0;
    }

    private void childFling(int velocityY) {
        if (contentView != null) {
            RecyclerView recyclerView = getChildRecyclerView(contentView);
            if (recyclerView != null) {
                recyclerView.fling(0, velocityY);
            }
        }
    }

    /**
     * Depth-first in child order, so a RecyclerView nested inside an earlier child wins over a
     * later direct child; returns null when there is none.
     */
    private RecyclerView getChildRecyclerView(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            if (parent.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) parent.getChildAt(i);
            } else if (parent.getChildAt(i) instanceof ViewGroup) {
                RecyclerView recyclerView = getChildRecyclerView((ViewGroup) parent.getChildAt(i));
                if (recyclerView != null) {
                    return recyclerView;
                }
            }
        }

        return null;
    }

    /**
     * 下面用于处理记录fling的速度和距离
     */
    int totalDy = 0;
    boolean isRecyclerViewStartFling = false;
    int velocityY = 0;

    private FlingHelper mFlingHelper;

    @Override
    public void fling(int velocityY) {
        super.fling(velocityY);

        // Only flings that increase scrollY are recorded for hand-off; any other clears velocityY
        // so dispatchChildFling skips it.
        if (velocityY <= 0) {
            this.velocityY = 0;
            return;
        }

        isRecyclerViewStartFling = true;

        this.velocityY = velocityY;
    }

    //NestScrollView要嵌套的布局
    private ViewGroup contentView;
    private View topView;

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Needs this layout shape: one child ViewGroup whose first child is the header and whose
        // second child is a ViewGroup holding the list.
        topView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        contentView = (ViewGroup) ((ViewGroup) getChildAt(0)).getChildAt(1);
    }

    private int scrollY = 0;//滑动的距离

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);

        // Current scroll position of this view, read on each pre-scroll.
        scrollY = getScrollY();

        //父布局优先于RecyclerView进行滚动，判断证明RecyclerView继续向上滚动的时候，父布局高度NestedScrollView要改为可以滚动
        boolean hiddenTop = dy > 0 && scrollY < topView.getMeasuredHeight();

        // Example: header 400 px, scrollY 300, dy 250. NestedScrollView clamps scrolling to its
        // range, so if it stops at 400 only 100 is reported consumed and the RecyclerView scrolls
        // the other 150.
        if (hiddenTop) {
            //消耗滑动距离，达到父布局优先于RecyclerView进行滚动的的目的
            scrollBy(0, dy);
            // Report the distance actually scrolled as consumed so the RecyclerView does not also scroll it.
            consumed[1] = getScrollY() - scrollY;
        }
    }

    //contentView的高度设为NestedScrollView的测量高度，使其占满全屏
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Runs after super.onMeasure because getMeasuredHeight is only valid then; with
        // contentView this tall, the list fills the viewport once the header is gone.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.height = getMeasuredHeight();
        contentView.setLayoutParams(layoutParams);
    }
}
