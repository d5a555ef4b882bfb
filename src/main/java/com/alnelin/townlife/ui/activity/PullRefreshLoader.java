/*
 * Lets each personal center tab attach its own paging and data adapter to a pull-to-refresh list.
 */
package com.alnelin.townlife.ui.activity;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;

interface PullRefreshLoader {

    void load(PullToRefreshAdapterViewBase listView);

}
