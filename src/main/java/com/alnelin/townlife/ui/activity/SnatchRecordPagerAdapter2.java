/*
 * Serves as the snatch record tab's adapter and loader. load binds a new SnatchRecordPageLoader to
 * the list with this adapter, and a check my number click opens the record detail for that row.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshAdapterViewBase;
import com.alnelin.IntentRouter;
import com.alnelin.townlife.adapter.SnatchRecordAdapter;

public class SnatchRecordPagerAdapter2 extends SnatchRecordAdapter implements PullRefreshLoader {
    final PersonalCenterActivity personalCenterActivity;

    public SnatchRecordPagerAdapter2(PersonalCenterActivity personalCenterActivity, Context context) {
        super(context);
        this.personalCenterActivity = personalCenterActivity;
    }

    @Override
    public void load(PullToRefreshAdapterViewBase listView) {
        new SnatchRecordPageLoader(this).bind(listView, this);
    }

    @Override
    public void onCheckMyNumberClick(View v) {
        // The clicked view's tag must hold the goods times id as an Integer; it and the activity's
        // user id go into the detail intent.
        Integer goodsTimesId = (Integer) v.getTag();
        final Intent intent = new Intent(getContext(), SnatchRecordDetailActivity.class);
        intent.putExtra("goodstimes_id", goodsTimesId);
        intent.putExtra("user_id", personalCenterActivity.userId);
        IntentRouter.dispatch(getContext(), intent);
    }

}
