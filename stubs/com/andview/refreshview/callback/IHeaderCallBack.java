// Stand-in for XRefreshView (com.andview.refreshview.callback), which no registry serves: what a refresh header view is told while pulled and refreshing.
package com.andview.refreshview.callback;

public interface IHeaderCallBack {
    void hide();

    void show();

    int getHeaderHeight();

    void onHeaderMove(double offset, int offsetY, int deltaY);

    void onStateNormal();

    void onStateReady();

    void onStateRefreshing();

    void onStateFinish(boolean success);

    void setRefreshTime(long lastRefreshTime);
}
