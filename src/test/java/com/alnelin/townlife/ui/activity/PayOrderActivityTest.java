/*
 * Pay-screen tests. settleCart logs in, adds ten-yuan steps on the cart's second row and opens
 * PayOrderActivity, waiting until its content is visible. One test picks red packets and the
 * balance and pays, ending on the result screen. The other checks Order's red-packet selection
 * directly, without the UI.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ShopTest;
import com.alnelin.townlife.entity.Order;
import com.alnelin.townlife.entity.OrderItem;
import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.townlife.ui.fragment.ListFragment;
import com.alnelin.townlife.ui.widget.PayOrderRedPackageItemLayout;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PayOrderActivityTest extends ShopTest {

    /** Logs in, opens the cart and settles it: the pay screen the app opens, once its balance is shown. */
    static PayOrderActivity settleCart(int rows, int tenYuanSteps) throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        ListFragment list = openList(main, rows);
        // Each step clicks + on the second row and waits for the cart to update before the next
        // click.
        for (int i = 0; i < tenYuanSteps; i++) {
            // the second row is the ten-yuan goods: + adds ten
            ((android.widget.ListView) ((com.handmark.pulltorefresh.library.PullToRefreshListView) list.getView()
                    .findViewById(R.id.list_view)).getRefreshableView()).getChildAt(1).findViewById(R.id.control_next).performClick();
            settle(300);
        }
        main.findViewById(R.id.btn_settle).performClick();
        PayOrderActivity pay = next(main, PayOrderActivity.class);
        // The content container becomes visible only once the order and balance have loaded.
        waitFor(() -> pay.binding.contentContainer.getVisibility() == View.VISIBLE);
        return pay;
    }

    @Test
    public void paysWithOneUsableRedPacketAndTheBalance() throws Exception {
        PayOrderActivity pay = settleCart(2, 1);
        List<String> shown = textList(pay.getWindow().getDecorView());
        // One +10 step brings the cart to 22, so the cart held 12 before. The account balance is
        // 200.
        assertTrue(shown.toString(), shown.contains("22夺宝币") && shown.contains("(账户余额:200夺宝币)"));

        pay.findViewById(R.id.ll_red_package).performClick();
        settle(100);
        PayOrderRedPackageItemLayout over50 = (PayOrderRedPackageItemLayout) pay.redPackageContainer.getChildAt(0);
        PayOrderRedPackageItemLayout over20 = (PayOrderRedPackageItemLayout) pay.redPackageContainer.getChildAt(1);
        over50.performClick();
        // The 50 threshold is above the order's 22, so the packet stays unchecked.
        assertFalse("满50减5 is not usable on 22", over50.isChecked());
        over20.performClick();
        assertTrue(over20.isChecked());
        pay.binding.payBalanceCheckbox.performClick();
        settle(100);
        shown = textList(pay.getWindow().getDecorView());
        // The 20 threshold is met, so ￥5 comes off the order and the balance pays 22 - 5 = 17.
        assertTrue(shown.toString(), shown.contains("￥5") && shown.contains("￥17"));

        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> pay.isFinishing());
        GoodsPayResultActivity result = next(pay, GoodsPayResultActivity.class);
        settle(300);
        shown = textList(result.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("支付成功"));
        // The result screen lists one row per goods in the order, here 2.
        assertEquals(2, result.adapter.getCount());
    }

    /** A red packet that covers exactly what is left is the last one used: the next is not spent for nothing. */
    @Test
    public void aRedPacketThatCoversTheRestExactlyLeavesTheNextUnused() {
        Order order = new Order();
        OrderItem item = new OrderItem();
        item.setPrice(1);
        item.setQuantity(10);
        // The order costs 1 × 10 = 10.
        order.addOrderItem(item);
        for (int id = 1; id <= 2; id++) {
            RedEnvelope packet = new RedEnvelope();
            packet.setId(id);
            // The ids give balances 15 - 5 = 10 and 15 - 10 = 5.
            packet.setBalance(15 - 5 * id);
            order.addUseRedPackage(packet);
        }
        assertEquals(Arrays.asList(1), order.getUseRedPackageIds());
        // Packet 1 alone covers the 10, so packet 2 is left out and the red-packet cost is 10.
        assertEquals(10, (int) order.getRedPackageCost());
    }
}
