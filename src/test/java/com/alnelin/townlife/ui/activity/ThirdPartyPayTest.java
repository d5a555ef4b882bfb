package com.alnelin.townlife.ui.activity;

import android.webkit.WebView;

import com.alnelin.townlife.ShopTest;
import com.alnelin.townlife.TestServer;
import com.alnelin.townlife.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Third-party payment is billing: it stays unpaid unless the test marks it paid. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ThirdPartyPayTest extends ShopTest {

    @Test
    public void a_theSdkLeavesTheOrderUnpaidSoItIsCancelled() throws Exception {
        PayOrderActivity pay = PayOrderActivityTest.settleCart(2, 0);
        pay.binding.paywayWechat.performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        // tradeNo is set only after the server creates the trade, so the test waits for it before
        // letting time pass.
        waitFor(() -> pay.tradeNo != null);
        settle(2000);
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        // markPaid returns false here, the message "cancelled", because the unpaid order was
        // cancelled and can no longer be paid.
        assertFalse("cancelled", TestServer.store().markPaid(pay.tradeNo));
    }

    @Test
    public void b_alipayOpensItsWebPageAndPollsUntilPaid() throws Exception {
        PayOrderActivity pay = PayOrderActivityTest.settleCart(2, 0);
        pay.binding.paywayAlipay.performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        // The result handler fragment is added when the Alipay flow begins, so its presence
        // signals the web page has been started.
        waitFor(() -> pay.resultHandler.isAdded());
        AliPayWebViewActivity web = next(pay, AliPayWebViewActivity.class);
        WebView view = (WebView) web.findViewById(R.id.alipay_webview);
        // The page URL must carry this order's trade number.
        assertTrue(shadowOf(view).getLastLoadedUrl().contains(pay.tradeNo));

        settle(4500); // polled twice: still unpaid
        assertFalse(pay.isFinishing());
        // Marking the order paid lets the next poll see it, which finishes the pay screen and
        // opens the result screen.
        assertTrue(TestServer.store().markPaid(pay.tradeNo));
        waitFor(() -> pay.isFinishing());
        GoodsPayResultActivity result = next(pay, GoodsPayResultActivity.class);
        settle(300);
        assertEquals(2, result.adapter.getCount());
        assertTrue(textList(result.getWindow().getDecorView()).contains("支付成功"));
    }
}
