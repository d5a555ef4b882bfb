/*
 * Drives the cart list tab of a signed-in account through the app's screens and checks what it
 * shows and what the server keeps. a_ steps the buy counts of the two cart rows against their
 * lower limits and checks the total. b_ checks the listing, opens payment with the account
 * balance, then selects all, deletes and reloads to an empty list. Each step taps a view, then
 * settles or waits before reading the texts back.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ShopTest;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.PayOrderActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertTrue;

/**
 * NAME_ASCENDING runs a_ before b_; b_ ends by deleting every cart item, which a_ needs to find at
 * rows 0 and 1.
 */
@org.junit.FixMethodOrder(org.junit.runners.MethodSorters.NAME_ASCENDING)
public class ListFragmentTest extends ShopTest {

    @Test
    public void b_loadsEditsChecksAllDeletesAndSettles() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        ListFragment list = openList(main, 2);
        List<String> shown = textList(list.getView());
        assertTrue(shown.toString(), shown.contains("平板电脑 10 英寸") && shown.contains("共2件商品"));

        main.findViewById(R.id.btn_settle).performClick();
        // The settle button opens the pay screen, whose balance text only appears once it has
        // loaded, so the test waits for it rather than asserting at once.
        PayOrderActivity pay = next(main, PayOrderActivity.class);
        waitFor(() -> textList(pay.getWindow().getDecorView()).contains("(账户余额:200夺宝币)"));

        main.findViewById(R.id.fl_right).performClick(); // edit
        settle(50);
        // With edit mode on, check-all selects both rows, so the footer is expected to read that 2
        // are selected.
        main.findViewById(R.id.iv_check_all).performClick();
        settle(50);
        assertTrue(textList(list.getView()).contains("已选2件"));
        main.findViewById(R.id.btn_delete).performClick();
        settle(300);
        // After the delete, the test taps the Snackbar's action and only then waits for the
        // adapter to hold no rows.
        main.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        waitFor(() -> list.adapter.getCount() == 0);
        // the server's cart is empty too: a reload shows nothing
        list.onRefresh(null);
        settle(800);
        assertTrue(textList(list.getView()).contains("清单空空如也"));
    }

    @Test
    public void a_buyTimesStayWithinBoundsAndTenYuanGoodsStepByTen() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        ListFragment list = openList(main, 2);
        View normal = list.listView.getChildAt(0), tenYuan = list.listView.getChildAt(1);
        tenYuan.findViewById(R.id.control_next).performClick();
        settle(500);
        // The later steps pin the counts: one decrement takes the ten-yuan row from 20 to its
        // least of 10, and one takes the normal row from 2 to its least of 1. So after this
        // increment the total is 2 + 20 = 22.
        assertTrue(textList(list.getView()).contains("合计：22夺宝币"));
        tenYuan.findViewById(R.id.control_pre).performClick();
        settle(300);
        tenYuan.findViewById(R.id.control_pre).performClick(); // 10 is its least
        settle(300);
        normal.findViewById(R.id.control_pre).performClick();
        settle(300);
        normal.findViewById(R.id.control_pre).performClick(); // 1 is its least
        settle(500);
        // Both decrements past the least are ignored, so the total is 1 + 10 = 11.
        assertTrue(textList(list.getView()).toString(), textList(list.getView()).contains("合计：11夺宝币"));
        // what the server kept
        list.onRefresh(null);
        settle(800);
        List<String> shown = textList(list.getView());
        // The same total after a reload shows that each change reached the server, not only the
        // adapter.
        assertTrue(shown.toString(), shown.contains("合计：11夺宝币"));
    }
}
