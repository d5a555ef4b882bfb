package com.alnelin.townlife;

import android.app.Activity;
import android.os.Looper;

import com.alnelin.api.ApiHttpClient;
import com.alnelin.baiduservice.location.LocationManager;
import com.alnelin.townlife.db.DatabaseManager;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.fragment.MyFragment;
import com.alnelin.util.ClickUtil;

import com.j256.ormlite.dao.DaoManager;

import butterknife.internal.DebouncingOnClickListener;
import de.greenrobot.event.EventBus;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that run the app under Robolectric against the replacement server, which each
 * test class starts in its own sandbox so that it can read and set the server's state.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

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
     * client, the event
     * bus with the earlier screens, the location client (started again as MyApplication does),
     * the Mine tab's cached pages and the click guards are dropped here.
     */
    @Before
    public void newProcess() throws Exception {
        ((Map<?, ?>) field(ServiceLocator.class, "services").get(null)).clear();
        ((Map<?, ?>) field(MyFragment.class, "fragmentCache").get(null)).clear();
        field(DatabaseManager.class, "instance").set(null, null);
        DaoManager.clearCache();
        field(ApiHttpClient.class, "instance").set(null, null);
        field(EventBus.class, "defaultInstance").set(null, null);
        field(LocationManager.class, "instance").set(null, null);
        LocationManager.getInstance().start(RuntimeEnvironment.getApplication());
        field(ClickUtil.class, "lastClickTime").setLong(null, 0);
        field(DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
    }

    private static Field field(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Runs the main looper, 10 ms of its clock at a time, until the condition holds or 20 s have passed. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; !condition.call(); i++) {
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
        Thread.sleep(10);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
    }

    protected static <T extends Activity> T next(Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue("nothing started", intent != null);
        assertTrue(intent.getComponent().getClassName(), type.getName().equals(intent.getComponent().getClassName()));
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }
}
