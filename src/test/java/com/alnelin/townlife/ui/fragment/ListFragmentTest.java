package com.alnelin.townlife.ui.fragment;

import android.view.View;
import android.widget.ListView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ShopTest;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.PayOrderActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ListFragmentTest extends ShopTest {

    @Test
    public void loadsTheCartChangesTimesDeletesAndSettles() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        main.findViewById(R.id.navicon_list).performClick();
        settle(200);
        ListFragment list = (ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> list.adapter.getCount() == 2);
        System.out.println("TEXTS " + texts(list.getView()));
        ListView lv = list.listView;
        settle(100);
        System.out.println("CHILDREN " + lv.getChildCount());
        // ten-yuan row: + goes to 20
        View tenRow = lv.getChildAt(1);
        tenRow.findViewById(R.id.control_next).performClick();
        settle(500);
        System.out.println("TEXTS2 " + texts(list.getView()));
        tenRow.findViewById(R.id.control_pre).performClick();
        tenRow.findViewById(R.id.control_pre).performClick();
        settle(500);
        System.out.println("TEXTS3 " + texts(list.getView()));
        // edit, check all, delete
        main.findViewById(R.id.fl_right).performClick();
        main.findViewById(R.id.iv_check_all).performClick();
        settle(50);
        System.out.println("TEXTS4 " + texts(list.getView()));
        main.findViewById(R.id.btn_delete).performClick();
        settle(300);
        View action = main.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action);
        System.out.println("ACTION " + action + texts(main.getWindow().getDecorView()));
        action.performClick();
        settle(1500);
        System.out.println("TEXTS5 " + texts(list.getView()) + " " + list.adapter.getCount());
    }

    @Test
    public void settleOpensPayOrder() throws Exception {
        MainActivity main = startLoggedIn("13800000001", "123456");
        main.findViewById(R.id.navicon_list).performClick();
        settle(200);
        ListFragment list = (ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> list.adapter.getCount() == 2);
        main.findViewById(R.id.btn_settle).performClick();
        PayOrderActivity pay = next(main, PayOrderActivity.class);
        settle(1000);
        System.out.println("PAY " + texts(pay.getWindow().getDecorView()));
    }
}
