package com.alnelin.townlife;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alnelin.api.ApiHttpClient;
import com.alnelin.townlife.db.DatabaseManager;
import com.alnelin.townlife.service.ServiceLocator;
import com.android.volley.RequestQueue;
import com.j256.ormlite.dao.DaoManager;

import de.greenrobot.event.EventBus;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.StartupActivity;
import com.alnelin.townlife.ui.fragment.MyFragment;
import com.alnelin.util.ClickUtil;

import butterknife.internal.DebouncingOnClickListener;

import org.junit.After;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The account tests' steps: open the Mine tab, log in through it, read a field. Each test starts
 * as a fresh process would (the sandbox keeps the app's static state from test to test: the Mine
 * tab's page cache, the double-click guard's last time, read on a clock Robolectric resets, and
 * the services holding the earlier test's database and the bus its screens subscribed to; its
 * requests under way are let finish first),
 * and leaves the app logged out with its main screens closed.
 */
public abstract class AccountSteps extends AppTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Runs before the first test's application starts and after each test, as a process ends. */
    @BeforeClass
    public static void freshProcess() throws Exception {
        ((Map<?, ?>) field(MyFragment.class, "fragmentCache").get(null)).clear();
        field(ClickUtil.class, "lastClickTime").setLong(null, 0);
        // ButterKnife's guard is let go by a task on the main looper, which the sandbox drops at a test's end
        field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
        // the services and the database helper made in an earlier test hold its (closed) database
        ((Map<?, ?>) field(ServiceLocator.class, "services").get(null)).clear();
        field(DatabaseManager.class, "instance").set(null, null);
        DaoManager.clearCache();
        field(EventBus.class, "defaultInstance").set(null, null);
    }

    @After
    public void leaveTheApp() throws Exception {
        // replies still under way would land in the next test: let them come first
        RequestQueue queue = (RequestQueue) field(ApiHttpClient.class, "requestQueue").get(null);
        if (queue != null) {
            java.util.Set<?> current = (java.util.Set<?>) field(RequestQueue.class, "mCurrentRequests").get(queue);
            long end = System.currentTimeMillis() + 5000;
            while (!current.isEmpty() && System.currentTimeMillis() < end) settle(20);
        }
        closeApp();
        ServiceLocator.getUserManager().logout();
        freshProcess();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Starts the app, lets the splash go and the home tab load. */
    protected MainActivity startApp() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        MainActivity main = c.get();
        next(main, StartupActivity.class).finish();
        settle(600);
        return main;
    }

    /** Starts the app and opens the Mine tab. */
    protected MainActivity openMineTab() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.navicon_mine).performClick();
        settle(50);
        return main;
    }

    /** Closes the main screens opened so far, as when the person leaves the app. */
    protected void closeApp() {
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /** Fills the login page (the Mine tab's or LoginActivity's) and taps "log in". */
    protected static void login(Activity screen, String phone, String password) throws Exception {
        ((TextView) screen.findViewById(R.id.login_et_username)).setText(phone);
        ((TextView) screen.findViewById(R.id.login_et_pwd)).setText(password);
        screen.findViewById(R.id.login_btn_login).performClick();
    }

    /** Logs in through the Mine tab and waits for the user's page. */
    protected MainActivity loggedIn(String phone, String password, String nickname) throws Exception {
        MainActivity main = openMineTab();
        login(main, phone, password);
        waitFor(() -> nickname.equals(text(main, R.id.tv_nick_name)));
        return main;
    }

    /** Taps the shown view with that text (e.g. a Snackbar's action). */
    protected static void clickText(Activity a, String text) {
        View v = find(a.getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" shown");
        v.performClick();
    }

    private static View find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of a shown TextView, "(hidden)" when it is not shown. */
    protected static String text(Activity a, int id) {
        View v = a.findViewById(id);
        return v != null && v.isShown() ? ((TextView) v).getText().toString() : "(hidden)";
    }

    /** The page the Mine tab shows (LoginFragment or MineFragment). */
    protected static Fragment minePage(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)
                .getChildFragmentManager().findFragmentById(R.id.fragment_my_container);
    }
}
