/*
 * Tests choosing a winning's receive address: a logged-in user opens the winning of period 901 at
 * its address step and taps the confirm-address button. The picker lists the user's two addresses,
 * adds or edits from its top bar and row icons, and asks in a Snackbar before using a row.
 * Confirming closes the picker, and the detail then shows the chosen address, hides the button and
 * moves to the sending step.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.support.design.R.id;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Choosing the receive address of a winning from its detail screen. */
public class SelectReceiveAddressActivityTest extends AppTest {

    @Test
    public void confirmsTheChosenAddressAndTheDetailShowsIt() throws Exception {
        logInByService("13800000001", "123456");
        // period 901 was won by this user and waits for an address (step 2)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyWinningRecordDetailActivity.class)
                .putExtra("goodstimes_id", 901);
        // The detail is built directly with the period id, as it would be from the winning list.
        MyWinningRecordDetailActivity detail = Robolectric.buildActivity(MyWinningRecordDetailActivity.class, intent).setup().get();
        View root = detail.getWindow().getDecorView();
        // The button appears only after the detail loads.
        waitFor(() -> withText(root, "确认收货地址", Button.class) != null);
        withText(root, "确认收货地址", Button.class).performClick();

        SelectReceiveAddressActivity select = next(detail, SelectReceiveAddressActivity.class);
        // The addresses are read only once the adapter exists.
        waitFor(() -> select.addressAdapter != null);
        settle(50);
        ListView list = select.mListView;
        assertEquals(2, list.getCount());
        // its top bar adds an address, a row's icon edits one
        select.findViewById(R.id.fl_right).performClick();
        next(select, AddReceiveAddressActivity.class);
        ((ViewGroup) list.getChildAt(0).findViewById(R.id.right)).getChildAt(0).performClick();
        assertEquals("世纪大道 100 号", ((com.alnelin.townlife.entity.ReceiveAddress) next(select, EditReceiveAddressActivity.class)
                .getIntent().getSerializableExtra("address")).getDetailAddress());

        // The second child of a row is its body, which holds the address text and chooses it when
        // tapped.
        View second = ((ViewGroup) list.getChildAt(1)).getChildAt(1);
        assertNotNull(withText(second, "中山路 8 号", TextView.class));
        second.performClick();
        String ask = ReceiveAddressManageActivityTest.snackbar(select);
        assertEquals("确定使用该收货地址？", ask);
        // Only the Snackbar's action confirms the choice.
        select.findViewById(id.snackbar_action).performClick();

        waitFor(select::isFinishing);
        settle(50);
        assertNotNull(withText(root, "中山路 8 号", TextView.class));
        assertNull(withText(root, "确认收货地址", Button.class));
        // With the address set, the button is gone and the detail shows the prize being sent.
        assertTrue(withText(root, "奖品正在派发中，请耐心等待", TextView.class) != null);
    }
}
