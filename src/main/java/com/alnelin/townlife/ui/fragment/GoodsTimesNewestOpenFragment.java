/*
 * Supplies a paged pull-to-refresh list of GoodsTimes by overriding the hooks of
 * PullToRefreshPageFragment: loadPage hands the date cursor, page size and callback unchanged to
 * the GoodsTimesService from ServiceLocator.getUser, createContentView inflates the page layout
 * and builds the adapter, getAdapter returns that adapter, and isPagingEnabled answers true.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.GoodsTimesNewestOpenAdapter;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.service.GoodsTimesService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.ui.adapter.ListDataAdapter;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;

public class GoodsTimesNewestOpenFragment extends PullToRefreshPageFragment<GoodsTimes> {

    GoodsTimesService service = ServiceLocator.getUser();
    GoodsTimesNewestOpenAdapter adapter;

    @Override
    public void loadPage(Date latest, int limit, ResultCallback2<PageResult<GoodsTimes>> callback) {
        // The page is delivered only through callback; this method returns nothing.
        service.listLastOpenGoodsTimes(latest, limit, callback);
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container) {
        View root = inflater.inflate(R.layout.fragment_goodstimes_newest_open, container, false);
        // The adapter is created with the page view, so getAdapter returns null until
        // createContentView has run.
        adapter = new GoodsTimesNewestOpenAdapter(getContext());
        return root;
    }

    @Override
    public ListDataAdapter<GoodsTimes> getAdapter() {
        return adapter;
    }

    @Override
    public boolean isPagingEnabled() {
        // Paging is on for every instance, with no condition.
        return true;
    }
}
