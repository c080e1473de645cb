// Stand-in for the SmartRefreshLayout 1.x RefreshHeader: the view shown while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {

    View getView();

    /** Background colour first, then the text colour. */
    void setPrimaryColors(int... colors);
}
