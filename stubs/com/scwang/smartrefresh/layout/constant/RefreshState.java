// Stand-in for the SmartRefreshLayout 1.x RefreshState: written for this app's calls; the
// layout is idle (None), refreshing, or loading more.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None, Refreshing, Loading
}
