// Stand-in for the SmartRefreshLayout 1.x ClassicsFooter: written for this app's calls; the view
// shown at the bottom while loading more.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

import androidx.annotation.ColorRes;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.ClassicsView;

public class ClassicsFooter extends ClassicsView implements RefreshFooter {

    public ClassicsFooter(Context context) {
        // Fixed text here; the library's footer text follows its loading state.
        super(context, "正在加载...");
    }

    /** Size of the spinner, in dp. */
    public ClassicsFooter setDrawableSize(float size) {
        applyDrawableSize(size);
        return this;
    }

    public ClassicsFooter setAccentColorId(@ColorRes int colorId) {
        applyAccentColorId(colorId);
        return this;
    }
}
