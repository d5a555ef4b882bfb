package com.alnelin.townlife;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.StartupActivity;
import com.alnelin.townlife.ui.fragment.ListFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Base of the cart and payment tests: starts the app, logs in through the Mine tab, opens the list tab. */
public abstract class ShopTest extends AppTest {

    protected static MainActivity startLoggedIn(String phone, String password) throws Exception {
        return login(startApp(), phone, password);
    }

    protected static MainActivity login(MainActivity main, String phone, String password) throws Exception {
        main.findViewById(R.id.navicon_mine).performClick();
        settle(100);
        ((TextView) main.findViewById(R.id.login_et_username)).setText(phone);
        ((TextView) main.findViewById(R.id.login_et_pwd)).setText(password);
        main.findViewById(R.id.login_btn_login).performClick();
        waitFor(() -> ServiceLocator.getUserManager().isLoggedIn());
        settle(300);
        return main;
    }

    protected static MainActivity startApp() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        next(main, StartupActivity.class);
        settle(3100);
        return main;
    }

    /** Opens the list tab and waits until the cart shows that many rows. */
    protected static ListFragment openList(MainActivity main, int rows) throws Exception {
        main.findViewById(R.id.navicon_list).performClick();
        settle(200);
        ListFragment list = (ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ListView view = ((PullToRefreshListView) list.getView().findViewById(R.id.list_view)).getRefreshableView();
        waitFor(() -> view.getAdapter().getCount() == rows);
        settle(100);
        return list;
    }

    /** The texts shown under a view, in order. */
    protected static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
