// Stand-in for the SmartRefreshLayout 1.x RefreshLayout interface: written for this app's calls;
// what the listeners and the default header/footer creators receive.
package com.scwang.smartrefresh.layout.api;

import androidx.annotation.ColorRes;

public interface RefreshLayout {

    /** Colours (resource ids) for the header and footer: background first, then text. */
    RefreshLayout setPrimaryColorsId(@ColorRes int... primaryColorId);
}
