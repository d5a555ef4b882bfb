/*
 * Opens the notice list from the message icon on the Mine tab of a logged-in user and checks that
 * newer notices come first. It then opens the first item and checks the detail screen's notice id
 * and its loaded text.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class NoticeListActivityTest extends AppTest {

    @Test
    public void theMessageIconListsTheUsersNoticesNewestFirstAndOpensOne() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        main.findViewById(R.id.iv_message).performClick();
        NoticeListActivity list = next(main, NoticeListActivity.class);
        waitFor(() -> texts(list.getWindow().getDecorView()).contains("平台上线公告"));
        String shown = texts(list.getWindow().getDecorView());
        // The newer notice's text must come before the older one in the screen's collected text.
        assertTrue(shown, shown.indexOf("中奖通知") < shown.indexOf("平台上线公告"));

        // findViewById returns the first notice_item, which is the newest notice and carries id 2.
        list.findViewById(R.id.notice_item).performClick();
        NoticeDetailActivity detail = next(list, NoticeDetailActivity.class);
        assertEquals(2, detail.getIntent().getIntExtra("notice_id", 0));
        waitFor(() -> texts(detail.getWindow().getDecorView()).contains("恭喜您获得话费充值卡 50 元，请确认收货地址。"));
    }
}
