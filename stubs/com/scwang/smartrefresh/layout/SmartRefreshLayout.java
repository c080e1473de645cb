// Stand-in for the SmartRefreshLayout 1.x layout: written for this app's calls. Wraps its content;
// autoRefresh or a pull down at the top starts a refresh, a pull up at the bottom starts loading
// more (unless no more data is flagged); the header/footer shows until finishRefresh/finishLoadMore.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final RefreshHeader mRefreshHeader;
    private final RefreshFooter mRefreshFooter;
    private RefreshState mState = RefreshState.None;
    private boolean mNoMoreData;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private int[] mPrimaryColors;

    private final int mTouchSlop;
    private float mDownY;
    private int mDragDirection; // 1 pulling down, -1 pulling up, 0 none

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshHeader = sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(context, this) : new ClassicsHeader(context);
        mRefreshFooter = sFooterCreator != null ? sFooterCreator.createRefreshFooter(context, this) : new ClassicsFooter(context);
        if (mPrimaryColors != null) {
            mRefreshHeader.setPrimaryColors(mPrimaryColors);
            mRefreshFooter.setPrimaryColors(mPrimaryColors);
        }
        addView(mRefreshHeader.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(mRefreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        mRefreshHeader.getView().setVisibility(GONE);
        mRefreshFooter.getView().setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Header and footer were added first; keep them drawn over the inflated content.
        mRefreshHeader.getView().bringToFront();
        mRefreshFooter.getView().bringToFront();
    }

    @Override
    public RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        }
        mPrimaryColors = colors;
        // Called from the creators before the header and footer exist; they pick it up afterwards.
        if (mRefreshHeader != null) mRefreshHeader.setPrimaryColors(colors);
        if (mRefreshFooter != null) mRefreshFooter.setPrimaryColors(colors);
        return this;
    }

    public RefreshState getState() {
        return mState;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /** Starts a refresh now, unless a refresh or load is already running. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None) return false;
        setState(RefreshState.Refreshing);
        mNoMoreData = false;
        // The listener is called at once here with no header animation, while the library first
        // animates the header open and then calls onRefresh.
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        return true;
    }

    private void startLoadMore() {
        // In this stub, loading more starts only from a pull up, while the library by default also
        // starts it by itself when the content is scrolled to the bottom.
        if (mState != RefreshState.None || mNoMoreData || mLoadMoreListener == null) return;
        setState(RefreshState.Loading);
        mLoadMoreListener.onLoadMore(this);
    }

    public RefreshLayout finishRefresh() {
        // This stub hides the header at once, while the library keeps it a moment and animates it
        // away.
        if (mState == RefreshState.Refreshing) setState(RefreshState.None);
        return this;
    }

    /** Ends a refresh; the stand-in shows no difference for a failed one. */
    public RefreshLayout finishRefresh(boolean success) {
        return finishRefresh();
    }

    public RefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh();
        return setNoMoreData(true);
    }

    public RefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) setState(RefreshState.None);
        return this;
    }

    /** Ends loading more; the stand-in shows no difference for a failed one. */
    public RefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore();
    }

    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    /** While set, loading more is not started; a new refresh clears it. */
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        // This stub only sets the flag, with the footer hidden, while the library's ClassicsFooter
        // shows a no-more-data text at the bottom.
        mNoMoreData = noMoreData;
        return this;
    }

    private void setState(RefreshState state) {
        mState = state;
        mRefreshHeader.getView().setVisibility(state == RefreshState.Refreshing ? VISIBLE : GONE);
        mRefreshFooter.getView().setVisibility(state == RefreshState.Loading ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return trackDrag(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        trackDrag(ev);
        int action = ev.getActionMasked();
        // In this stub the content doesn't follow the finger and a pull counts on release past
        // four touch slops, while the library drags the content with the header and measures the
        // pull against the header's height.
        if (action == MotionEvent.ACTION_UP && (ev.getY() - mDownY) * mDragDirection > 4 * mTouchSlop) {
            if (mDragDirection > 0) autoRefresh();
            else startLoadMore();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mDragDirection = 0;
        return mRefreshListener != null || mLoadMoreListener != null;
    }

    /** Notes a pull down at the top or a pull up at the bottom of the content; true once one starts. */
    private boolean trackDrag(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
            mDragDirection = 0;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && mDragDirection == 0) {
            float dy = ev.getY() - mDownY;
            if (mState == RefreshState.None && Math.abs(dy) > mTouchSlop) {
                View target = findScrollingView(this);
                if (dy > 0 && mRefreshListener != null && !target.canScrollVertically(-1)) mDragDirection = 1;
                else if (dy < 0 && mLoadMoreListener != null && !mNoMoreData && !target.canScrollVertically(1)) mDragDirection = -1;
            }
        }
        return mDragDirection != 0;
    }

    /** The first scrolling view inside the content, or the content itself. */
    private View findScrollingView(View view) {
        if (view != this && (view instanceof ScrollingView || view instanceof AbsListView || view instanceof ScrollView)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (child == mRefreshHeader.getView() || child == mRefreshFooter.getView()) continue;
                View found = findScrollingView(child);
                if (found != null) return found;
            }
        }
        return view == this ? this : null;
    }
}
