/* Stand-in for the Android-PullToRefresh library: lets PullToRefreshAdapterViewBase set the empty
 * view on a refreshable view whose own setEmptyView routes back to the pull-to-refresh view. */
package com.handmark.pulltorefresh.library.internal;

import android.view.View;

public interface EmptyViewMethodAccessor {

    void setEmptyViewInternal(View emptyView);

    void setEmptyView(View emptyView);
}
