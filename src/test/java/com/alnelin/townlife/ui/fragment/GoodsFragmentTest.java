/*
 * Robolectric tests of the home GoodsFragment: its goods grid, banner, winners' marquee, shortcut
 * row and sort buttons. start() keeps the main activity, the fragment and the pull-to-refresh grid
 * in fields and waits for the first page. first() reads the name of the adapter's first item, and
 * the sort assertions rely on it. The first test walks the taps and a pull-down refresh after a
 * period is drawn on the server. The second flips the sort and pages to the end of the list. The
 * h2000dp qualifier gives the grid a tall screen.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Intent;
import android.widget.AbsListView;

import com.alnelin.server.Server;
import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.CommonProblemActivity;
import com.alnelin.townlife.ui.activity.GoodsCategoryListActivity;
import com.alnelin.townlife.ui.activity.GoodsInfoActivity;
import com.alnelin.townlife.ui.activity.GoodsTenYuanActivity;
import com.alnelin.townlife.ui.activity.GoodsTimesNewestOpenActivity;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.ShareGoodsNewestActivity;
import com.alnelin.ui.widget.PullToRefreshXGridView;
import com.alnelin.ui.widget.VerticalMarqueeView;
import com.alnelin.ui.widget.XGridView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home goods grid with its banner, winners' marquee, shortcuts and sorts. */
@Config(qualifiers = "h2000dp")
public class GoodsFragmentTest extends AppTest {

    MainActivity main;
    GoodsFragment home;
    PullToRefreshXGridView grid;

    void start() throws Exception {
        main = startApp();
        home = (GoodsFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        grid = (PullToRefreshXGridView) main.findViewById(R.id.main_gridview);
        // Waits for both a non-empty adapter and a finished refresh, so each test starts from a
        // complete first page.
        waitFor(() -> home.timesAdapter.getCount() > 0 && !grid.isRefreshing());
    }

    String first() {
        return home.timesAdapter.getItem(0).getGoodsName();
    }

    @Test
    public void showsBannerMarqueeAndGridAndOpensWhatIsTapped() throws Exception {
        start();
        assertEquals(10, home.timesAdapter.getCount());
        assertEquals("智能手机 64G", first());
        assertTrue(texts(grid), texts(grid).contains("智能手机 64G|开奖进度|50%|加入清单"));
        // The banner loads separately from the grid, so its three slides are awaited on their own.
        waitFor(() -> home.slideAdapter.getCount() == 3);

        VerticalMarqueeView marquee = (VerticalMarqueeView) main.findViewById(R.id.newest_msg);
        // Waits until the marquee shows its first entry, so the click opens that winner's period,
        // 802.
        waitFor(() -> marquee.getCurrentPostition() == 0);
        marquee.performClick();
        Intent winner = shadowOf(main).getNextStartedActivity();
        assertEquals(GoodsInfoActivity.class.getName(), winner.getComponent().getClassName());
        assertEquals(802, winner.getIntExtra("goodstimes_id", -1));

        // The two arrays are parallel: the shortcut at index i must start the screen at the same
        // index.
        int[] shortcuts = {R.id.navitem_category, R.id.navitem_ten_yuan, R.id.navitem_newest_goods,
                R.id.navitem_share_goods, R.id.navitem_common_problem};
        Class<?>[] screens = {GoodsCategoryListActivity.class, GoodsTenYuanActivity.class,
                GoodsTimesNewestOpenActivity.class, ShareGoodsNewestActivity.class, CommonProblemActivity.class};
        for (int i = 0; i < shortcuts.length; i++) {
            settle(20);
            main.findViewById(shortcuts[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }

        clickText(grid, "平板电脑 10 英寸");
        assertEquals(201, shadowOf(main).getNextStartedActivity().getIntExtra("goodstimes_id", -1));

        // pulling down reloads the winners: a period drawn meanwhile joins the marquee
        assertTrue(Server.store().openNow(301));
        grid.setRefreshing();
        // The refresh reloads the winners: the marquee grows to seven entries, and the newly drawn
        // period is first.
        waitFor(() -> marquee.getContentTexts().size() == 7);
        assertTrue(marquee.getContentTexts().get(0).contains("蓝牙耳机"));
    }

    @Test
    public void needTimesSortTurnsOnEachTapAndReachingTheEndAppendsTheNextPage() throws Exception {
        start();
        // Each tap on the need-times sort turns the order: the first tap puts the laptop first,
        // the second the 50-yuan card.
        main.findViewById(R.id.goods_category_needtimes).performClick();
        waitFor(() -> !grid.isRefreshing());
        assertEquals("轻薄笔记本", first());
        main.findViewById(R.id.goods_category_needtimes).performClick();
        waitFor(() -> !grid.isRefreshing());
        assertEquals("话费充值卡 50 元", first());
        main.findViewById(R.id.goods_category_newest).performClick();
        waitFor(() -> !grid.isRefreshing());
        assertEquals("蓝牙耳机", first());

        assertEquals(10, home.timesAdapter.getCount());
        XGridView list = grid.getRefreshableView();
        // Each pass scrolls to the last item and reports an idle scroll state, the grid's cue to
        // load the next page, then waits for loading to end.
        for (int page = 0; page < 2; page++) {
            list.setSelection(list.getCount() - 1);
            settle(50);
            grid.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
            waitFor(() -> !grid.isRefreshing());
        }
        // After two passes the adapter holds 12 items with the first unchanged, so pages are
        // appended, not replaced.
        assertEquals(12, home.timesAdapter.getCount());
        assertEquals("蓝牙耳机", first());
        assertEquals("话费充值卡 50 元", home.timesAdapter.getItem(11).getGoodsName());
    }
}
