/*
 * Builds the three personal center tabs, keyed 0, 1 and 2: snatch records, winning records and
 * shared goods. Each key maps to a title and to a loader that is also the list's data adapter.
 * Instantiating a page inflates a pull-to-refresh list and lets that key's loader bind paging to
 * it. It then schedules a refresh half a second later so the first page starts loading.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.alnelin.townlife.R;
import com.alnelin.ui.adapter.TabPagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PersonalCenterPagerAdapter extends TabPagerAdapter<Integer> {
    final PersonalCenterActivity personalCenterActivity;

    private Map<Integer, String> titles = new HashMap<>();

    private Map<Integer, PullRefreshLoader> loaders = new HashMap<>();

    public PersonalCenterPagerAdapter(PersonalCenterActivity personalCenterActivity, Context context) {
        super(context);
        this.personalCenterActivity = personalCenterActivity;

        titles.put(0, context.getString(R.string.snatch_record));
        titles.put(1, context.getString(R.string.winning_record));
        titles.put(2, context.getString(R.string.share_goods_share));

        // The activity is passed twice, once as the owner and once as the context.
        loaders.put(0, new SnatchRecordPagerAdapter2(personalCenterActivity, personalCenterActivity));
        loaders.put(1, new WinningRecordPagerAdapter(personalCenterActivity, personalCenterActivity));
        loaders.put(2, new ShareGoodsTabLoader(personalCenterActivity, personalCenterActivity));

        List<Integer> keys = new ArrayList<>();
        keys.add(0);
        keys.add(1);
        keys.add(2);

        addItems(keys);
    }

    /**
     * Returns the tab position of a key, or -1 when the key is not among the added items.
     */
    public int indexOfItem(Integer key) {
        return getData().indexOf(key);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        Integer key = getItem(position);
        return titles.get(key);
    }

    @Override
    public View instantiateView(ViewGroup container, int position) {
        Integer key = getItem(position);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_page_my_snatch_record, container, false);

        final PullToRefreshListView listView =
                (PullToRefreshListView) view.findViewById(R.id.pulltorefresh_view);

        // Only keys 0 to 2 have loaders; any other key gives null here. Each instantiation binds a
        // fresh paging helper to the new list.
        PullRefreshLoader loader = loaders.get(key);
        loader.load(listView);

        listView.setTag(key);
        listView.postDelayed(new PullRefreshStarter(this, listView), 500);

        return view;
    }

}
