package com.alnelin.townlife;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.IntentRouter;
import com.alnelin.api.ApiHttpClient;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.baiduservice.location.LocationManager;
import com.alnelin.townlife.db.DatabaseManager;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.StartupActivity;
import com.alnelin.util.ClickUtil;

import com.android.volley.RequestQueue;
import com.j256.ormlite.dao.DaoManager;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app under Robolectric against the replacement server, which each
 * test class starts in its own sandbox so that it can read and set the server's state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Runs once for each test class, before the first test in its sandbox. The server lives until
     * that class's last test is done.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    @AfterClass
    public static void stopServer() {
        TestServer.stop();
    }

    /**
     * Each test is a new process for the app, but the sandbox keeps static state from the one
     * before (and its clock restarts): the services, the database helper and its DAOs, the HTTP
     * client, the WeChat share, the event
     * bus with the earlier screens, the location client (started again as MyApplication does)
     * and the click guards are dropped here.
     */
    @Before
    public void newProcess() throws Exception {
        ((Map<?, ?>) field(ServiceLocator.class, "services").get(null)).clear();
        field(DatabaseManager.class, "instance").set(null, null);
        // ORMLite keeps its DAOs in a static cache that outlives the helper dropped above. It is
        // cleared along with the helper so the new helper builds its own.
        DaoManager.clearCache();
        field(ApiHttpClient.class, "instance").set(null, null);
        field(com.alnelin.authorizationlib.share.wechat.WeChatFriendShare.class, "instance").set(null, null);
        // Screens from earlier tests stay registered on the old bus. A new default bus keeps this
        // test's events from reaching them.
        field(EventBus.class, "defaultInstance").set(null, null);
        // The application is created before this method runs, so its start reached the last test's
        // client. The fresh client is started against this test's application.
        field(LocationManager.class, "instance").set(null, null);
        LocationManager.getInstance().start(RuntimeEnvironment.getApplication());
        // The clock restarts with each test, so a time kept from the last one can lie ahead of
        // now. That would make the first click here look like a double click.
        field(ClickUtil.class, "lastClickTime").setLong(null, 0);
        // ButterKnife turns this off on each click and on again from a posted task. If the last
        // test ended before that task ran, every click here would be ignored.
        field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
        // MyApplication adds its login gate at each start: only this start's stays
        java.util.List<?> interceptors = (java.util.List<?>) field(IntentRouter.class, "interceptors").get(null);
        // Keeps only the last interceptor, the one added at this start. The list must hold at
        // least one: on an empty list, subList(0, -1) throws.
        interceptors.subList(0, interceptors.size() - 1).clear();
    }

    /** The main screens startApp() opened in this test. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Ends the test as the process would end: replies still under way would land in the next
     * test, so they are let come first (5 s at most); then the main screens opened are closed.
     */
    @After
    public void leaveTheApp() throws Exception {
        waitForRequests();
        closeApp();
    }

    /** Runs the main looper until the app's requests under way are answered, 5 s at most. */
    protected static void waitForRequests() throws Exception {
        // Null while the client has made no queue, and then there is nothing to wait for.
        RequestQueue queue = (RequestQueue) field(ApiHttpClient.class, "requestQueue").get(null);
        if (queue != null) {
            // Volley's set of requests that were added and have not finished. A request leaves it
            // only when finished, and that comes through the main looper, so the loop below keeps
            // the looper running.
            Set<?> current = (Set<?>) field(RequestQueue.class, "mCurrentRequests").get(queue);
            // The deadline is in real time: each settle(20) takes at least 20 ms of wall clock, so
            // this ends after about 250 rounds at most.
            long end = System.currentTimeMillis() + 5000;
            while (!current.isEmpty() && System.currentTimeMillis() < end) settle(20);
        }
    }

    /** Closes the main screens opened so far, as when the person leaves the app. */
    protected static void closeApp() {
        // Paused, stopped and destroyed in lifecycle order, as the system ends a screen.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        // Needed for private fields. Callers pass null as the owner, which only static fields
        // accept.
        field.setAccessible(true);
        return field;
    }

    /** Runs the main looper, 10 ms of its clock at a time, until the condition holds or 20 s have passed. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; !condition.call(); i++) {
            // 2000 ticks of 10 ms make the 20 s limit, in looper clock and at least as much real
            // time.
            assertTrue("timed out", i < 2000);
            tick();
        }
    }

    /** Runs the main looper for that long of its clock, as long of real time at least. */
    protected static void settle(long ms) throws Exception {
        for (long i = 0; i < ms; i += 10) {
            tick();
        }
    }

    private static void tick() throws InterruptedException {
        // The real sleep gives the network and other background threads time to answer before the
        // looper runs what they posted.
        Thread.sleep(10);
        // Moves the paused main looper's clock on by 10 ms and runs every task due by then,
        // countdowns included.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
    }

    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        // This takes the intent off the queue, so a second call sees the next start, not this one.
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        // Built from the started intent so the new screen gets its extras.
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the app, lets the splash go and waits for the home grid's first load. */
    protected static MainActivity startApp() throws Exception {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(c);
        MainActivity main = c.get();
        // MainActivity starts the splash right away. It is finished without being run, and its
        // intent is already off the queue for later next() calls.
        next(main, StartupActivity.class).finish();
        settle(600);
        waitFor(() -> main.findViewById(R.id.btn_add_to_list) != null);
        return main;
    }

    /** Switches the started app to the Mine tab. */
    protected static void showMineTab(MainActivity main) throws Exception {
        main.findViewById(R.id.navicon_mine).performClick();
        settle(100);
    }

    /** Starts the app and opens the Mine tab. */
    protected static MainActivity openMineTab() throws Exception {
        MainActivity main = startApp();
        showMineTab(main);
        return main;
    }

    /** Fills the login page (the Mine tab's or LoginActivity's) and taps "log in". */
    protected static void fillLogin(Activity screen, String phone, String password) {
        ((TextView) screen.findViewById(R.id.login_et_username)).setText(phone);
        ((TextView) screen.findViewById(R.id.login_et_pwd)).setText(password);
        screen.findViewById(R.id.login_btn_login).performClick();
    }

    /** Logs in through the Mine tab's login page, as a person does; done once the user's page shows. */
    protected static MainActivity logInThroughMineTab(MainActivity main, String phone, String password) throws Exception {
        showMineTab(main);
        fillLogin(main, phone, password);
        // The user's page must show, not only the login state, before the steps go on.
        waitFor(() -> ServiceLocator.getUserManager().isLoggedIn() && main.findViewById(R.id.rl_share_goods_list) != null
                && main.findViewById(R.id.rl_share_goods_list).isShown());
        settle(300);
        return main;
    }

    /**
     * Logs a seed user in through the UserService the app uses, without any screen; done when the
     * server said yes and the user's info is stored.
     */
    protected static void logInByService(String phone, String password) throws Exception {
        // An array so the callback can write to it. 0 means no answer yet, so a reply with code 0
        // would only end in the timeout.
        int[] status = {0};
        ServiceLocator.getUserManager().login(phone, password, new ResultCallback2() {
            @Override
            protected void onComplete(int code, Object result) {
                status[0] = code;
            }
        });
        waitFor(() -> status[0] != 0);
        assertEquals(200, status[0]);
        waitFor(() -> ServiceLocator.getUserManager().isLoggedIn() && ServiceLocator.getUserManager().getLoginUser() != null
                && ServiceLocator.getUserManager().getLoginUser().getUser().getNickName() != null);
    }

    /** Logs in through the UserService, starts the app and opens the Mine tab on the user's page. */
    protected static MainActivity openMineTabLoggedIn(String phone, String password) throws Exception {
        logInByService(phone, password);
        MainActivity main = openMineTab();
        waitFor(() -> main.findViewById(R.id.rl_credit) != null && main.findViewById(R.id.rl_credit).isShown());
        return main;
    }

    /**
     * The window manager tells the screen its window is shown, as a device does once it is on
     * screen (under Robolectric it never does, so getWindowVisibility() stays GONE).
     */
    protected static void windowShown(Activity activity) throws Exception {
        // getViewRootImpl() is null until the screen is attached, so the screen must already be
        // set up. The method is hidden, hence the reflective call.
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        settle(50);
    }

    /** The texts of the shown text views under the view (empty ones too), in layout order. */
    protected static List<String> textList(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not VISIBLE hides its whole subtree, since its children are never
        // visited.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }

    /** The texts shown under the view, in layout order, each followed by '|' (empty ones left out). */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        // For example, ["a", "", "b"] gives "a|b|".
        for (String text : textList(view)) if (!text.isEmpty()) out.append(text).append('|');
        return out.toString();
    }

    /** The texts the screen shows, as texts(View). */
    protected static String screen(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The first shown view of that type under the view whose text is exactly the given one, or null. */
    protected static <T extends TextView> T withText(View view, String text, Class<T> type) {
        // contentEquals compares by characters, so styled text matches too. When nothing matches,
        // casting the null gives null.
        return type.cast(find(view, v -> type.isInstance(v) && text.contentEquals(v.getText())));
    }

    /** The first shown text view (or button) under the view whose text is exactly the given one, or null. */
    protected static TextView withText(View view, String text) {
        return withText(view, text, TextView.class);
    }

    protected static TextView withText(Activity a, String text) {
        return withText(a.getWindow().getDecorView(), text);
    }

    /** The first shown text view with exactly that text which takes a click (itself or a view around it), or null. */
    protected static TextView clickableText(View view, String text) {
        return find(view, v -> text.contentEquals(v.getText()) && clickable(v) != null);
    }

    /** The view, or the nearest one around it, that handles clicks; null when none does. */
    protected static View clickable(View view) {
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        return view;
    }

    /**
     * Taps the shown text as a person does: clicks the view around it that takes the click. A text
     * view showing exactly the text comes first, else one that contains it.
     */
    protected static void clickText(View root, String text) {
        TextView view = clickableText(root, text);
        // The exact text is tried first so that a longer text merely containing it, met earlier in
        // layout order, is not clicked instead.
        if (view == null) view = find(root, v -> v.getText().toString().contains(text) && clickable(v) != null);
        if (view == null) throw new AssertionError("no \"" + text + "\" to click in " + texts(root));
        clickable(view).performClick();
    }

    protected static void clickText(Activity a, String text) {
        clickText(a.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, Predicate<TextView> match) {
        // As in collect, nothing under a view that is not VISIBLE is searched.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && match.test((TextView) view)) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) return found;
            }
        }
        return null;
    }
}
