/*
 * Robolectric tests drive the goods detail screen from the real main screen against the test
 * server's data. Each test starts the app and waits until the goods grid has loaded. It then opens
 * a period either from the grid, from the newest-opened list or from an intent shaped like the
 * winning push. Assertions read the joined texts of the detail list, its adapters and the intents
 * each button starts.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;

import com.alnelin.server.Server;
import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.service.ServiceLocator;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A period's details, and the opening history of its goods. */
@Config(qualifiers = "h2000dp")
public class GoodsInfoActivityTest extends AppTest {

    MainActivity main;

    /**
     * Waiting for a known goods name in the grid makes sure later lookups see loaded server data
     * rather than an empty grid.
     */
    void start() throws Exception {
        main = startApp();
        View grid = main.findViewById(R.id.main_gridview);
        waitFor(() -> texts(grid).contains("东北大米 10kg"));
    }

    /**
     * Sign-in happens on the mine tab, so the goods tab is selected again afterwards for open to
     * find the grid.
     */
    void logIn(String phone, String password) throws Exception {
        logInThroughMineTab(main, phone, password);
        main.findViewById(R.id.navicon_goods).performClick();
        settle(50);
    }

    /**
     * The method waits twice: first until the grid shows the name before clicking, then until the
     * detail list shows it and has stopped refreshing, so callers assert on finished content.
     */
    GoodsInfoActivity open(android.app.Activity from, String goodsName) throws Exception {
        View grid = from.findViewById(R.id.main_gridview);
        waitFor(() -> texts(grid).contains(goodsName));
        clickText(grid, goodsName);
        GoodsInfoActivity info = next(from, GoodsInfoActivity.class);
        waitFor(() -> texts(info.listView).contains(goodsName) && !info.listView.isRefreshing());
        return info;
    }

    @Test
    public void showsThePeriodMyNumbersAndParticipantsAndLinksOn() throws Exception {
        start();
        logIn("13800000001", "123456");
        // The logout sits in finally so the signed-in user held by the user manager does not carry
        // into later tests when an assertion fails.
        try {
            showsThePeriodOfAParticipant();
        } finally {
            ServiceLocator.getUserManager().logout();
        }
    }

    void showsThePeriodOfAParticipant() throws Exception {
        GoodsInfoActivity info = open(main, "智能手机 64G");
        String shown = texts(info.listView);
        // The listed figures are 3000 needed, 1480 left and 20 of them bought by this user; the
        // next check expects the 20 to appear as one number cell each.
        assertTrue(shown, shown.contains("智能手机 64G 双卡双待|期号1|总需人次3000|剩余|1480|您参与了: 20人次|"));
        assertEquals(20, ((android.widget.GridView) info.findViewById(R.id.snatch_number_container)).getCount());
        assertEquals(3, info.snatchRecordAdapter.getCount());
        assertEquals(2, info.slideAdapter.getCount());

        // These two arrays are paired by index: clicking links[i] must start screens[i], so both
        // need the same length and order.
        int[] links = {R.id.my_snatch_record, R.id.history_period, R.id.share_goods, R.id.info_detail};
        Class<?>[] screens = {SnatchRecordDetailActivity.class, GoodsTimesHistoryActivity.class,
                GoodsShareListActivity.class, GoodsInfoDetailActivity.class};
        for (int i = 0; i < links.length; i++) {
            info.findViewById(links[i]).performClick();
            // Each call takes the intent just started, so every pass of the loop reads only the
            // screen its own click opened.
            Intent started = shadowOf(info).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        info.findViewById(R.id.btn_goto_list).performClick();
        settle(50);
        // the running main screen, on the list tab, is the one brought forward
        Intent toList = shadowOf(info).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toList.getComponent().getClassName());
        // Single-task launch mode is what brings the already running main screen forward instead
        // of stacking a new one.
        assertEquals(android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK,
                info.getPackageManager().getActivityInfo(toList.getComponent(), 0).launchMode);
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                instanceof com.alnelin.townlife.ui.fragment.ListFragment);
        assertTrue(info.isFinishing());
    }

    @Test
    public void theCountdownEndsInTheResultAndTheNewPeriodOpens() throws Exception {
        start();
        main.findViewById(R.id.navitem_newest_goods).performClick();
        GoodsTimesNewestOpenActivity newest = next(main, GoodsTimesNewestOpenActivity.class);
        View list = newest.findViewById(R.id.pulltorefresh_view);
        waitFor(() -> texts(list).contains("蓝牙耳机"));
        clickText(list, "蓝牙耳机");
        GoodsInfoActivity info = next(newest, GoodsInfoActivity.class);
        waitFor(() -> texts(info.listView).contains("揭晓倒计时"));
        assertEquals(View.GONE, info.findViewById(R.id.winner_layout).getVisibility());

        // Period 301 is forced to open on the server. The main looper's clock is then moved four
        // minutes ahead so that the countdown reaches its end.
        assertTrue(Server.store().openNow(301));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        waitFor(() -> info.findViewById(R.id.winner_layout).getVisibility() == View.VISIBLE);
        assertTrue(texts(info.listView), texts(info.listView).contains("计算详情"));
        info.findViewById(R.id.btn_compute_detail).performClick();
        assertEquals(GoodsComputeIllustratesActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());

        info.findViewById(R.id.btn_goto_newperiod).performClick();
        GoodsInfoActivity latest = next(info, GoodsInfoActivity.class);
        waitFor(() -> texts(latest.listView).contains("期号2"));
        // The newer period of these goods is id 302, shown as 期号2.
        assertEquals(302, (int) latest.goodsTimesId);
    }

    @Test
    public void aWinningPeriodShowsTheDialogAndTheHistoryOpensPeriodsAndWinners() throws Exception {
        start();
        // as the "winng" push opens it
        Intent won = new Intent(main, GoodsInfoActivity.class).putExtra("goodstimes_id", 802).putExtra("is_winning", true);
        ActivityController<GoodsInfoActivity> shown = Robolectric.buildActivity(GoodsInfoActivity.class, won).setup();
        // The dialog is found by its "winning" tag both before and after the rebuild.
        waitFor(() -> shown.get().getSupportFragmentManager().findFragmentByTag("winning") != null);
        settle(50);
        // turning the screen rebuilds the dialog with its prize
        GoodsInfoActivity info = shown.recreate().get();
        DialogFragment dialog = (DialogFragment) info.getSupportFragmentManager().findFragmentByTag("winning");
        assertEquals("恭喜您中奖了！|[期号:2]|东北大米 10kg|", texts(dialog.getView()));
        waitFor(() -> texts(info.listView).contains("东北大米 10kg") && !info.listView.isRefreshing());
        info.findViewById(R.id.winner_layout).performClick();
        // Clicking the winner row starts a screen for user 3, this period's winner.
        assertEquals(3, shadowOf(info).getNextStartedActivity().getIntExtra("user_id", -1));

        info.findViewById(R.id.history_period).performClick();
        GoodsTimesHistoryActivity history = next(info, GoodsTimesHistoryActivity.class);
        View list = history.findViewById(R.id.pulltorefresh_view);
        waitFor(() -> texts(list).contains("获得者:小明"));
        // The history lists the newest period first, so 期号:2 leads and 期号:1 (id 801) follows.
        assertTrue(texts(list), texts(list).startsWith("期号:2|"));
        clickText(list, "期号:1");
        assertEquals(801, shadowOf(history).getNextStartedActivity().getIntExtra("goodstimes_id", -1));
        clickText(list, "获得者:小明");
        // The earlier period's winner, 小明, is user 1.
        assertEquals(1, shadowOf(history).getNextStartedActivity().getIntExtra("user_id", -1));
    }
}
