// Stand-in for SmartRefreshLayout 1.x RefreshLayout: the refresh layout as its listeners and the
// default header/footer creators see it.
package com.scwang.smartrefresh.layout.api;

public interface RefreshLayout {
    RefreshLayout setPrimaryColorsId(int... primaryColorId);

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();
}
