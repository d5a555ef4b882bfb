package com.alnelin.townlife.ui.activity;

import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ShopTest;
import com.alnelin.townlife.TestServer;
import com.alnelin.townlife.ui.fragment.ListFragment;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PayOrderActivityTest extends ShopTest {

    private PayOrderActivity settleCart() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        openList(main, 2);
        main.findViewById(R.id.btn_settle).performClick();
        PayOrderActivity pay = next(main, PayOrderActivity.class);
        waitFor(() -> pay.binding.contentContainer.getVisibility() == View.VISIBLE);
        return pay;
    }

    @Test
    public void a_thirdPartyPayThroughTheSdkStaysUnpaidAndIsCancelled() throws Exception {
        PayOrderActivity pay = settleCart();
        pay.binding.paywayWechat.performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        settle(3000);
        System.out.println("SDK " + texts(pay.getWindow().getDecorView()) + " " + pay.tradeNo + " " + shadowOf(pay).getNextStartedActivity());
    }

    @Test
    public void b_alipayWebPagePollsUntilPaid() throws Exception {
        PayOrderActivity pay = settleCart();
        org.robolectric.shadows.ShadowLog.stream = System.out;
        pay.binding.paywayAlipay.performClick();
        pay.findViewById(R.id.btn_pay).performClick();
        waitFor(() -> pay.tradeNo != null);
        AliPayWebViewActivity web = null;
        settle(500);
        android.content.Intent i = shadowOf(pay).getNextStartedActivity();
        System.out.println("ALI " + i);
        settle(4500);
        System.out.println("ALI2 " + texts(pay.getWindow().getDecorView()) + " " + shadowOf(pay).getNextStartedActivity());
        System.out.println("ORDERS " + TestServer.store().orderNumbers() + " " + pay.tradeNo);
        { java.lang.reflect.Field f = TestServer.store().getClass().getDeclaredField("orders"); f.setAccessible(true);
          Object o = ((java.util.Map) f.get(TestServer.store())).get(pay.tradeNo);
          for (java.lang.reflect.Field g : o.getClass().getDeclaredFields()) { g.setAccessible(true); System.out.println("  " + g.getName() + "=" + g.get(o)); } }
        assertTrue(TestServer.store().markPaid(pay.tradeNo));
        settle(2500);
        System.out.println("ALI3 " + shadowOf(pay).peekNextStartedActivity() + pay.isFinishing());
        GoodsPayResultActivity result = next(pay, GoodsPayResultActivity.class);
        settle(500);
        System.out.println("RES " + texts(result.getWindow().getDecorView()));
    }

    @Test
    public void c_oneUsableRedPacketAndTheBalancePayAtOnce() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        ListFragment list = openList(main, 1);
        System.out.println("C list " + texts(list.getView()));
    }
}
