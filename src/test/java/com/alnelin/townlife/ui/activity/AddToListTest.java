/*
 * Tests two ways goods reach the cart. Logged in, the goods details screen adds a chosen number of
 * times through its add-to-list popup. Logged out, the home grid's button keeps the item in the
 * local list service, and it is sent once the user logs in. Both tests end by opening the list tab
 * through openList and reading the row texts.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;
import android.view.ViewGroup;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ShopTest;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.fragment.ListFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AddToListTest extends ShopTest {

    /** The home grid's first goods cell (after the header row). */
    private static View firstGoods(MainActivity main) {
        ViewGroup grid = (ViewGroup) main.findViewById(R.id.gridview);
        // Scans the grid's children in order and returns the first one that has an add button,
        // which skips the header row. It throws if no laid-out child has such a button.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (grid.getChildAt(i).findViewById(R.id.btn_add_to_list) != null) return grid.getChildAt(i);
        }
        throw new AssertionError("no goods on the home grid");
    }

    @Test
    public void addsFromThePeriodDetailsWithTheChosenTimes() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        main.findViewById(R.id.navicon_goods).performClick();
        // Leaves time for the goods tab to load its grid before a cell is clicked.
        settle(1500);
        firstGoods(main).performClick();
        GoodsInfoActivity info = next(main, GoodsInfoActivity.class);
        settle(1500);
        info.findViewById(R.id.btn_add_to_list).performClick();
        // The popup is read through the activity's addToListDialog field, not found through the
        // view tree.
        View popup = info.addToListDialog.getContentView();
        popup.findViewById(R.id.control_next).performClick();
        popup.findViewById(R.id.control_next).performClick();
        // Two + clicks before submit are expected to give the quantity 3 asserted below.
        popup.findViewById(R.id.btn_submit).performClick();
        settle(800);

        // openList blocks until the cart adapter reports exactly 3 rows.
        ListFragment list = openList(main, 3);
        List<String> shown = textList(list.getView());
        assertTrue(shown.toString(), shown.contains("智能手机 64G") && shown.contains("3"));
    }

    @Test
    public void keptLocallyWhileLoggedOutAndSentOnLogin() throws Exception {
        MainActivity main = startApp();
        firstGoods(main).findViewById(R.id.btn_add_to_list).performClick();
        settle(300);
        // Before login the item exists only in the local cart list.
        assertEquals(1, ServiceLocator.getListService().getCartList().size());
        // The nav bar's badge shows the local count of 1.
        assertTrue(textList(main.findViewById(R.id.navbar)).contains("1")); // the badge

        logInThroughMineTab(main, "13800000001", "123456");
        // The row count matches the logged-in case, so the local item was merged into the
        // account's cart on login.
        ListFragment list = openList(main, 3);
        assertTrue(textList(list.getView()).contains("智能手机 64G"));
    }

}
