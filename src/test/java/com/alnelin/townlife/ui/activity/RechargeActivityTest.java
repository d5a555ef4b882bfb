/*
 * Tests recharge from the Mine tab: picking 50 and Alipay and submitting creates an order number
 * (outTradeNo) and shows a waiting dialog over an Alipay web page. The page alone settles nothing,
 * and the recharge screen stays open until the test store marks that order paid. Then it finishes
 * and opens a result page, the balance of the logged-in user rises to 250, and the recharge
 * records list the 50.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ShopTest;
import com.alnelin.townlife.TestServer;
import com.alnelin.townlife.service.ServiceLocator;

import org.junit.Test;


import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class RechargeActivityTest extends ShopTest {

    @Test
    public void rechargeStaysUnpaidUntilTheBillingMarksItPaidThenShowsResultAndRecords() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        main.findViewById(R.id.navicon_mine).performClick();
        settle(300);
        main.findViewById(R.id.btn_recharge).performClick();
        RechargeActivity recharge = next(main, RechargeActivity.class);
        recharge.findViewById(R.id.recharge_cb_50).performClick();
        recharge.findViewById(R.id.payway_alipay).performClick();
        recharge.findViewById(R.id.recharge_btn_submit).performClick();
        // The order number is known only after submitting, and the waiting dialog shows until the
        // payment is settled.
        waitFor(() -> recharge.outTradeNo != null && recharge.waitingDialog.isAdded());
        next(recharge, AliPayWebViewActivity.class);
        settle(3000);
        // Three seconds in the web page without a payment must leave the recharge screen open.
        assertFalse("unpaid", recharge.isFinishing());
        // Marking paid must find the order, so the submit reached the store under that number.
        assertTrue(TestServer.store().markPaid(recharge.outTradeNo));
        waitFor(recharge::isFinishing);
        RechargeResultActivity result = next(recharge, RechargeResultActivity.class);
        assertTrue(textList(result.getWindow().getDecorView()).contains("充值成功，到账50元"));

        // the paid recharge is listed in the records, opened from the recharge page's top bar
        waitFor(() -> ServiceLocator.getUserManager().getLoginUser().getBalance() == 250);
        main.findViewById(R.id.btn_recharge).performClick();
        RechargeActivity again = next(main, RechargeActivity.class);
        // A recharge page opened again shows the new balance.
        assertTrue(textList(again.getWindow().getDecorView()).contains("账户余额：250"));
        again.findViewById(R.id.fl_right).performClick();
        RechargeRecordActivity records = next(again, RechargeRecordActivity.class);
        settle(1000);
        // Records load later, hence the settle before looking for the 50 entry.
        assertTrue(textList(records.getWindow().getDecorView()).contains("￥50"));
    }
}
