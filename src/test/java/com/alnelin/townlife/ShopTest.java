package com.alnelin.townlife;

import android.widget.ListView;

import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.fragment.ListFragment;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/** Base of the cart and payment tests: starts the app, logs in through the Mine tab, opens the list tab. */
public abstract class ShopTest extends AppTest {

    /**
     * Logs in through the Mine tab on a freshly started app; the returned main screen is the one
     * the login steps end on.
     */
    protected static MainActivity startLoggedIn(String phone, String password) throws Exception {
        return logInThroughMineTab(startApp(), phone, password);
    }

    /** Opens the list tab and waits until the cart shows that many rows. */
    protected static ListFragment openList(MainActivity main, int rows) throws Exception {
        main.findViewById(R.id.navicon_list).performClick();
        // Gives the tab switch time to replace the fragment before the container is read.
        settle(200);
        ListFragment list = (ListFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        ListView view = ((PullToRefreshListView) list.getView().findViewById(R.id.list_view)).getRefreshableView();
        // Waits on the row count rather than a fixed delay, since the cart rows load from the
        // server.
        waitFor(() -> view.getAdapter().getCount() == rows);
        settle(100);
        return list;
    }
}
