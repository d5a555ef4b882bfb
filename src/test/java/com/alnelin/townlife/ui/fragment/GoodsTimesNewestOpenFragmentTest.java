/*
 * A Robolectric test of the newest announced periods. The list starts with a period still counting
 * down, and drawn periods show their winner. After the period is drawn on the server and the main
 * looper's clock is advanced past the countdown, the row is fetched again and shows a winner, and
 * tapping it opens that period.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Looper;
import android.view.View;

import com.alnelin.server.Server;
import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.GoodsTimesNewestOpenActivity;
import com.alnelin.townlife.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The newest announced periods; a finished countdown fetches the period again. */
@Config(qualifiers = "h2000dp")
public class GoodsTimesNewestOpenFragmentTest extends AppTest {

    @Test
    public void aFinishedCountdownShowsTheDrawnWinner() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.navitem_newest_goods).performClick();
        GoodsTimesNewestOpenActivity newest = next(main, GoodsTimesNewestOpenActivity.class);
        View list = newest.findViewById(R.id.pulltorefresh_view);
        waitFor(() -> texts(list).contains("东北大米 10kg"));
        String shown = texts(list);
        // The counting-down period is the first row, before the already drawn ones.
        assertTrue(shown, shown.startsWith("蓝牙耳机|期号:1|揭晓倒计时：|"));
        assertTrue(shown, shown.contains("东北大米 10kg|期号：2|获得者：老王|本期参与：50|"));

        // Draws period 301 on the server first, so the fetch made when the countdown ends finds a
        // winner.
        assertTrue(Server.store().openNow(301));
        // Advances the main looper's fake clock by four minutes, running the countdown's delayed
        // tasks without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        waitFor(() -> texts(list).startsWith("蓝牙耳机|期号：1|获得者："));

        clickText(list, "蓝牙耳机");
        // Tapping the row starts an activity with the drawn period's id, 301.
        assertEquals(301, shadowOf(newest).getNextStartedActivity().getIntExtra("goodstimes_id", -1));
    }
}
