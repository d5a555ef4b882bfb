package com.alnelin.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities so that the app can close them all at once.
 */
public class ExitHelper {

    private static ExitHelper instance;

    private List<Activity> activities = new ArrayList<Activity>();

    public static ExitHelper getInstance() {
        // Created on first use, with no locking.
        if (instance == null) {
            instance = new ExitHelper();
        }
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every activity still open; each removes itself again in onDestroy.
     */
    public void exit() {
        // A copy is iterated, so a removeActivity during the loop cannot break it.
        for (Activity activity : new ArrayList<Activity>(activities)) {
            activity.finish();
        }
        // Cleared at once because onDestroy comes later; removing an absent activity then changes
        // nothing.
        activities.clear();
    }
}
