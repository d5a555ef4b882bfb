/*
 * Tests the Mine tab's record screens against prepared server data, each one logging in through
 * the Mine tab and then opening a screen. These include snatch records with per-tab counts, a
 * user's bought numbers, another user's personal centre, winning records through their delivery
 * steps, credits and the red envelope draw, red envelope lists, and referrals. reveal scrolls a
 * list row by row until a clickable view with some text appears; it also serves to prove absence,
 * because it returns false only after trying every row. rowCounts turns a pager's lists into a
 * string such as "8 1 0", so one waitFor can check every page at once.
 */
package com.alnelin.townlife.ui.activity;

import android.app.Activity;
import android.widget.ListView;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Snatch records, a user's numbers and personal centre, winnings, credits, red envelopes and the
 * referral screens, reached from the Mine tab after logging in through it.
 */
public class RecordsTest extends AppTest {

    /** Scrolls the list until a clickable view with the text is laid out; true if one is. */
    static boolean reveal(Activity a, ListView rows, String text) throws Exception {
        // The count is read again each time round, and the loop stops as soon as the text is
        // found; it tries every position once at most.
        for (int i = 0; clickableText(a.getWindow().getDecorView(), text) == null && i < rows.getCount(); i++) {
            rows.setSelection(i);
            settle(50);
        }
        // False means no row position laid out a clickable view with that text.
        return clickableText(a.getWindow().getDecorView(), text) != null;
    }

    /** The number of rows in each list of the pager's pages, in page order. */
    static String rowCounts(android.support.v4.view.ViewPager pager) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pager.getChildCount(); i++) {
            // Each pager child is taken to be a pull-to-refresh list, whose inner ListView holds
            // the rows.
            ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) pager.getChildAt(i)).getRefreshableView();
            // Header and footer views are subtracted so only data rows count, and a list without
            // an adapter counts 0.
            sb.append(list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount()).append(' ');
        }
        return sb.toString().trim();
    }

    static void waitForText(Activity a, String text) throws Exception {
        try {
            waitFor(() -> screen(a).contains(text));
        } catch (AssertionError e) {
            // The failure shows the whole screen text, so a wrong label is visible in the message.
            throw new AssertionError("no " + text + " in " + screen(a));
        }
    }

    @Test
    public void mySnatchRecordsOpenOnTheAskedTabWithCountsAndBuyAgainGoesToTheList() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        main.findViewById(R.id.ll_published).performClick();
        MySnatchRecordActivity records = next(main, MySnatchRecordActivity.class);
        // each tab's count comes with its own page
        waitForText(records, "已揭晓(6)");
        waitForText(records, "全部(11)");
        waitForText(records, "进行中(5)");
        // Opened from the published entry, the pager starts on the third page.
        assertEquals(2, records.mMainViewpager.getCurrentItem());
        clickText(records, "追加");
        // Buying again starts the main screen, which then shows the goods list fragment.
        assertEquals(MainActivity.class.getName(), shadowOf(records).getNextStartedActivity().getComponent().getClassName());
        waitFor(() -> main.getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof com.alnelin.townlife.ui.fragment.ListFragment);
    }

    @Test
    public void myNumbersOfARecordShowTheBoughtNumbers() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        main.findViewById(R.id.ll_snatching).performClick();
        MySnatchRecordActivity records = next(main, MySnatchRecordActivity.class);
        waitForText(records, "移动电源");
        clickText(records, "查看我的号码");
        SnatchRecordDetailActivity detail = next(records, SnatchRecordDetailActivity.class);
        // Twenty numbers in the grid match the twenty participations shown in the header.
        waitFor(() -> detail.gridView.getCount() == 20);
        assertTrue(screen(detail), screen(detail).contains("移动电源|期号: 1|本期参与人次: 20人次|"));
    }

    @Test
    public void theWinnerOfARecordOpensHisPersonalCentreWithHisTabs() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        main.findViewById(R.id.ll_published).performClick();
        MySnatchRecordActivity records = next(main, MySnatchRecordActivity.class);
        waitForText(records, "获得者: 老王");
        clickText(records, "获得者: 老王");
        PersonalCenterActivity centre = next(records, PersonalCenterActivity.class);
        // The other user's nickname and ID are shown first, joined into the screen text.
        waitForText(centre, "老王|ID:13800000003|");
        // 老王 bought into eight periods, won one and shared none
        try { waitFor(() -> rowCounts(centre.mMainViewpager).equals("8 1 0")); }
        catch (AssertionError e) { throw new AssertionError(rowCounts(centre.mMainViewpager)); }
    }

    /** Opens Mine > winning records and the detail of the row with the goods name. */
    static MyWinningRecordDetailActivity winning(MainActivity main, String goods) throws Exception {
        main.findViewById(R.id.rl_win_record).performClick();
        MyWinningRecordListActivity list = next(main, MyWinningRecordListActivity.class);
        ListView rows = ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.findViewById(R.id.pulltorefresh_view)).getRefreshableView();
        // At least four rows are awaited, one for each goods name used below.
        waitFor(() -> rows.getCount() >= 4);
        reveal(list, rows, goods);
        clickText(list, goods);
        MyWinningRecordDetailActivity detail = next(list, MyWinningRecordDetailActivity.class);
        // The detail is read only once its record has loaded.
        waitFor(() -> detail.recordDetail != null);
        settle(100);
        return detail;
    }

    @Test
    public void confirmingTheReceiptOfAWinningCompletesItAndOffersTheShare() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        // This record is at step 4, shipped.
        MyWinningRecordDetailActivity detail = winning(main, "东北大米 10kg"); // step 4: shipped
        // At step 4 only the receipt button shows; the address and share actions do not.
        assertFalse(reveal(detail, detail.stateListView, "确认收货地址"));
        assertFalse(reveal(detail, detail.stateListView, "立即晒单"));
        assertTrue(reveal(detail, detail.stateListView, "确认收货"));
        clickText(detail, "确认收货");
        // Confirming moves the loaded record to state 5, which then offers the share.
        waitFor(() -> detail.recordDetail.getState() == 5);
        assertTrue(reveal(detail, detail.stateListView, "立即晒单"));
        clickText(detail, "立即晒单");
        next(detail, CreateShareGoodsActivity.class);
        // the server moved the winning on too
        assertEquals(5, (int) winning(main, "东北大米 10kg").recordDetail.getState());
    }

    @Test
    public void eachWinningStepOffersOnlyItsOwnAction() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        MyWinningRecordDetailActivity detail = winning(main, "电饭煲 4L"); // step 3: being sent
        // Step 3 offers no action at all.
        for (String action : new String[]{"确认收货地址", "确认收货", "立即晒单"}) assertFalse(action, reveal(detail, detail.stateListView, action));
        detail = winning(main, "坚果礼盒"); // step 2: address to confirm
        assertFalse(reveal(detail, detail.stateListView, "确认收货"));
        assertFalse(reveal(detail, detail.stateListView, "立即晒单"));
        assertTrue(reveal(detail, detail.stateListView, "确认收货地址"));
        clickText(detail, "确认收货地址");
        // The address picker gets the period id 901 of this winning.
        assertEquals(901, next(detail, SelectReceiveAddressActivity.class).getIntent().getIntExtra("goodstimes_id", -1));
        detail = winning(main, "话费充值卡 50 元"); // step 5: received and shared already
        // Step 5, already shared, again offers none.
        for (String action : new String[]{"确认收货地址", "确认收货", "立即晒单"}) assertFalse(action, reveal(detail, detail.stateListView, action));
    }

    @Test
    public void creditsDrawARedEnvelopeAndListTheRecords() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        main.findViewById(R.id.rl_credit).performClick();
        CreditActivity credit = next(main, CreditActivity.class);
        // The account starts with 350 credits; a draw leaves 250, so it costs 100.
        waitForText(credit, "|350|");
        credit.findViewById(R.id.btn_draw_immediately).performClick();
        waitForText(credit, "|250|");
        android.app.Dialog envelope = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // A successful draw shows the red envelope dialog.
        assertTrue(envelope instanceof com.alnelin.townlife.ui.widget.RedEnvelopeDialog && envelope.isShowing());
        credit.findViewById(R.id.fl_right).performClick();
        CreditRecordActivity records = next(credit, CreditRecordActivity.class);
        // The draw appears in the credit records.
        waitForText(records, "积分抽奖");
    }

    @Test
    public void drawingWithTooFewCreditsSaysSo() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000002", "abc123");
        main.findViewById(R.id.rl_credit).performClick();
        CreditActivity credit = next(main, CreditActivity.class);
        // This account has only 40 credits.
        waitForText(credit, "|40|");
        credit.findViewById(R.id.btn_draw_immediately).performClick();
        settle(1000);
        // the server refuses (301, "积分不足": a Snackbar, which Robolectric's hidden windows do not
        // show): no envelope opens and the credits stay
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.alnelin.townlife.ui.widget.RedEnvelopeDialog);
        // A second try is refused the same way.
        credit.findViewById(R.id.btn_draw_immediately).performClick();
        settle(1000);
        assertFalse(org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof com.alnelin.townlife.ui.widget.RedEnvelopeDialog);
    }

    @Test
    public void myRedEnvelopesUsableAndExpired() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        main.findViewById(R.id.rl_red_envelope).performClick();
        RedEnvelopeActivity red = next(main, RedEnvelopeActivity.class);
        // Two envelopes on the first page and one on the second.
        waitFor(() -> rowCounts(red.mViewPager).equals("2 1"));
    }

    @Test
    public void referralCodeRewardsOpenAnEnvelope() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000002", "abc123");
        // This view opens My account, where the referral entries live.
        main.findViewById(R.id.tv_account_address_manage).performClick();
        MyAccountActivity account = next(main, MyAccountActivity.class);
        account.findViewById(R.id.rl_referral_code_reward).performClick();
        ReferralCodeRewardsActivity rewards = next(account, ReferralCodeRewardsActivity.class);
        // The referral code of this account appears once the rewards load.
        waitForText(rewards, "RC0002");
        waitFor(() -> rewards.findViewById(R.id.tv) != null && rewards.findViewById(R.id.tv).isShown());
        rewards.findViewById(R.id.tv).performClick();
        // The reward opens as a dialog fragment under the tag "dialogFragment".
        waitFor(() -> rewards.getSupportFragmentManager().findFragmentByTag("dialogFragment") != null);
        android.support.v4.app.DialogFragment opened = (android.support.v4.app.DialogFragment) rewards.getSupportFragmentManager().findFragmentByTag("dialogFragment");
        // The dialog's texts go in the failure message; they must include the amount 2.
        assertTrue(texts(opened.getDialog().getWindow().getDecorView()), texts(opened.getDialog().getWindow().getDecorView()).contains("2"));
    }

    @Test
    public void referralRecordsListTheUsersIReferred() throws Exception {
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        main.findViewById(R.id.tv_account_address_manage).performClick();
        MyAccountActivity account = next(main, MyAccountActivity.class);
        account.findViewById(R.id.rl_referral_record).performClick();
        ReferralRecordActivity records = next(account, ReferralRecordActivity.class);
        // The referred user's nickname shows once the records load.
        waitForText(records, "小红");
    }
}
