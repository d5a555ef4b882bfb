package com.alnelin.townlife;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.service.ServiceLocator;



/** Steps the tests of the life, web, notice, settings, push and location jobs share. */
public class AppSteps {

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
