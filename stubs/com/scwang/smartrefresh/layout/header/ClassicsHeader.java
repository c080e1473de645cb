// Stand-in for the SmartRefreshLayout 1.x ClassicsHeader: written for this app's calls; the view
// shown at the top while refreshing.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

import androidx.annotation.ColorInt;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.internal.ClassicsView;

public class ClassicsHeader extends ClassicsView implements RefreshHeader {

    public ClassicsHeader(Context context) {
        // Fixed text here; the library's header text follows refresh state.
        super(context, "正在刷新...");
    }

    public ClassicsHeader setAccentColor(@ColorInt int accentColor) {
        applyAccentColor(accentColor);
        return this;
    }
}
