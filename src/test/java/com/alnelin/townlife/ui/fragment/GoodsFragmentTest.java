package com.alnelin.townlife.ui.fragment;

import android.widget.TextView;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.ui.widget.XGridView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class GoodsFragmentTest extends AppTest {

    @Test
    public void homeShowsTheBannerTheNewestWinnersAndTheRunningPeriodsFromTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GoodsFragment goods = (GoodsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        TextView marquee = (TextView) goods.marqueeView.getChildAt(0);
        waitFor(() -> names(goods).size() == 10 && goods.slideAdapter.getCount() == 3 && marquee.getText().length() > 0);

        // popularity: the most bought period first; one page of the 12 running periods
        assertEquals("智能手机 64G", names(goods).get(0));
        assertEquals("平板电脑 10 英寸", names(goods).get(1));
        // the latest announced period (802, won by 老王) leads the marquee
        assertEquals("恭喜老王获得东北大米 10kg", marquee.getText().toString());
        assertEquals(6, goods.marqueeView.getContentTexts().size());
        assertEquals("http://media.example/images/topSwitch/banner-web.png", goods.slideAdapter.getItem(1).getImageUrl());
    }

    @Test
    public void totalNeedSortsBothWaysAndTheNextPageFollows() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        GoodsFragment goods = (GoodsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> names(goods).size() == 10);

        // first tap checks "总需人次" (largest total first), a second tap turns it around
        activity.findViewById(R.id.goods_category_needtimes).performClick();
        waitFor(() -> names(goods).size() == 10 && names(goods).get(0).equals("轻薄笔记本"));
        activity.findViewById(R.id.goods_category_needtimes).performClick();
        waitFor(() -> names(goods).size() == 10 && names(goods).get(0).equals("话费充值卡 50 元"));
        assertEquals("东北大米 10kg", names(goods).get(1));

        // scrolling to the end loads page 2: the two largest totals close the list
        XGridView grid = goods.goodsGridView.getRefreshableView();
        grid.smoothScrollToPosition(grid.getAdapter().getCount() - 1);
        waitFor(() -> names(goods).size() == 12);
        assertEquals("智能手机 64G", names(goods).get(10));
        assertEquals("轻薄笔记本", names(goods).get(11));
    }

    /** The goods names of the grid's items (below its header). */
    static List<String> names(GoodsFragment goods) {
        List<String> names = new ArrayList<>();
        for (int i = 0; goods.timesAdapter != null && i < goods.timesAdapter.getCount(); i++) {
            names.add(goods.timesAdapter.getItem(i).getGoodsName());
        }
        return names;
    }
}
