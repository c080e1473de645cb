/*
 * Reserves space under each row that gets a line, then paints the drawable into that space, using
 * the same hasLine test in both steps so that offsets and drawing agree. The insets are converted
 * from dp once at construction, and the line spans the list's width minus its padding and the
 * insets.
 */
package com.ixsalia.fap.weight;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;

/**
 * Draws a drawable as the line between the rows of a vertical list, optionally inset from the
 * left and right (in dp). The last row gets no line unless setLastLine(true). The callers' lists all
 * run vertically (orientation 1), which is the only direction drawn.
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Drawable mDivider;
    private final int mLeftMargin;
    private final int mRightMargin;
    private boolean mLastLine = false;

    public DividerItemDecoration(Context context, int orientation, int drawableId) {
        this(context, orientation, drawableId, 0, 0);
    }

    public DividerItemDecoration(Context context, int orientation, int drawableId, int leftMargin, int rightMargin) {
        mDivider = ContextCompat.getDrawable(context, drawableId);
        mLeftMargin = ConvertUtils.dp2px(leftMargin);
        mRightMargin = ConvertUtils.dp2px(rightMargin);
    }

    public void setLastLine(boolean lastLine) {
        mLastLine = lastLine;
    }

    private int dividerHeight() {
        // A drawable with no intrinsic height, which reports -1 as a plain color does, still gets
        // a 1px line; a missing drawable reserves nothing.
        return mDivider == null ? 0 : Math.max(mDivider.getIntrinsicHeight(), 1);
    }

    private boolean hasLine(View view, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        // A view being removed or not yet bound has no adapter position and gets no line.
        if (position == RecyclerView.NO_POSITION) return false;
        // Counting from the adapter means the last adapter item is judged, not the last one on
        // screen; with 5 items, positions 0 to 3 get lines.
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        return mLastLine || position < count - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (hasLine(view, parent)) {
            outRect.set(0, 0, 0, dividerHeight());
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mDivider == null) return;
        int left = parent.getPaddingLeft() + mLeftMargin;
        int right = parent.getWidth() - parent.getPaddingRight() - mRightMargin;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasLine(child, parent)) continue;
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Adding the bottom margin and the vertical translation keeps the line under its row
            // while items animate.
            int top = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            mDivider.setBounds(left, top, right, top + dividerHeight());
            mDivider.draw(c);
        }
    }
}
