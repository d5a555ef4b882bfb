package com.alnelin.townlife;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.baiduservice.location.LocationManager;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.db.DatabaseManager;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.fragment.MyFragment;
import com.alnelin.util.ClickUtil;
import com.j256.ormlite.dao.DaoManager;

import java.lang.reflect.Field;
import java.util.Map;

import de.greenrobot.event.EventBus;

/** Steps the tests of the life, web, notice, settings, push and location jobs share. */
public class AppSteps {

    /**
     * Makes the app's singletons start afresh, as in a new process: the sandbox keeps the static
     * state of earlier tests (the event bus with their screens on it, services on their closed database, the push manager registered on
     * their application, the location client (started again as
     * MyApplication does), the Mine tab's page cache, the click guards).
     */
    public static void freshProcess() throws Exception {
        ((Map<?, ?>) field(ServiceLocator.class, "services").get(null)).clear();
        field(EventBus.class, "defaultInstance").set(null, null);
        field(DatabaseManager.class, "instance").set(null, null);
        DaoManager.clearCache();
        field(LocationManager.class, "instance").set(null, null);
        LocationManager.getInstance().start(org.robolectric.RuntimeEnvironment.getApplication());
        ((Map<?, ?>) field(MyFragment.class, "fragmentCache").get(null)).clear();
        field(ClickUtil.class, "lastClickTime").setLong(null, 0);
        field(butterknife.internal.DebouncingOnClickListener.class, "enabled").setBoolean(null, true);
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }

    /** Logs a seed user in through the UserService the app uses; done when the user's info is stored. */
    public static void login(String phone, String password) throws Exception {
        ServiceLocator.getUserManager().login(phone, password, new ResultCallback2() {
            @Override
            protected void onComplete(int status, Object result) {
            }
        });
        AppTest.waitFor(() -> ServiceLocator.getUserManager().getLoginUser() != null
                && ServiceLocator.getUserManager().getLoginUser().getUser().getNickName() != null);
    }

    /**
     * The window manager tells the screen its window is shown, as a device does once it is on
     * screen (under Robolectric it never does, so getWindowVisibility() stays GONE).
     */
    public static void windowShown(android.app.Activity activity) throws Exception {
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "dispatchAppVisibility", org.robolectric.util.ReflectionHelpers.ClassParameter.from(boolean.class, true));
        AppTest.settle(50);
    }

    /** The texts of the visible text views under the view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('\n');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }
}
