/*
 * Adds nothing to RecyclerView beyond its three constructors, so layouts can name it. The sliding
 * bars in its rows keep it from intercepting while one is held, by calling
 * requestDisallowInterceptTouchEvent on their parent.
 */
package com.ixsalia.fap.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The order lists' RecyclerView. Its rows hold the slide-to-confirm bars, which take over the
 * touch stream themselves while they are dragged (see SlideRightViewDragHelper).
 */
public class DiyRecyclerView extends RecyclerView {

    public DiyRecyclerView(@NonNull Context context) {
        super(context);
    }

    public DiyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DiyRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
