package com.alnelin.townlife;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alnelin.townlife.ui.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: starts the replacement server, launches the manifest's launcher activity
 * (MainActivity) under Robolectric and prints the screen it shows. Optional arguments drive the
 * app as a person would, one step each, and the screen is printed after the last one:
 * click:ID (the view with that id name; an activity it starts becomes the current one),
 * type:ID=TEXT, back, show (print the screen now), wait:MS.
 * Robolectric has no public non-JUnit entry point, so main() hands one "test" to JUnitCore.
 */
public class Launch {

    static String[] steps = new String[0];

    public static void main(String[] args) throws Exception {
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        steps = args;
        TestServer.start();
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves non-daemon threads, which exec:java would wait for forever
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        private final java.util.Deque<Activity> stack = new java.util.ArrayDeque<>();
        private Activity current;

        @Test
        public void show() throws Exception {
            current = Robolectric.buildActivity(MainActivity.class).setup().get();
            System.out.println("Launched " + current.getClass().getName());
            follow();
            settle(3500);
            for (String step : steps) {
                System.out.println("> " + step);
                if (step.startsWith("click:")) {
                    find(step.substring(6)).performClick();
                } else if (step.startsWith("type:")) {
                    String[] parts = step.substring(5).split("=", 2);
                    ((TextView) find(parts[0])).setText(parts[1]);
                } else if (step.equals("back")) {
                    current.onBackPressed();
                } else if (step.equals("show")) {
                    dump(current.getWindow().getDecorView(), "");
                } else if (step.startsWith("wait:")) {
                    settle(Long.parseLong(step.substring(5)));
                }
                settle(800);
                follow();
                settle(0);
            }
            System.out.println("Screen of " + current.getClass().getName());
            dump(current.getWindow().getDecorView(), "");
        }

        /**
         * Lets the network replies and posted tasks run for a while on the paused main looper, its
         * clock going on with the real one; a finished activity gives way to the one below it.
         */
        private void settle(long ms) throws InterruptedException {
            long now = System.currentTimeMillis(), end = now + ms;
            do {
                Thread.sleep(20);
                long then = now;
                now = System.currentTimeMillis();
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(now - then));
                while (current.isFinishing() && !stack.isEmpty()) {
                    current = stack.pop();
                    System.out.println("Back to " + current.getClass().getName());
                }
            } while (System.currentTimeMillis() < end);
        }

        /** Starts, as Android would, the activities that the current one asked for. */
        private void follow() throws Exception {
            Intent intent;
            while ((intent = shadowOf(current).getNextStartedActivity()) != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                System.out.println("Started " + type.getName());
                stack.push(current);
                current = Robolectric.buildActivity(type, intent).setup().get();
            }
        }

        private View find(String idName) {
            int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
            View view = current.getWindow().getDecorView().findViewById(id);
            if (view == null) {
                throw new IllegalArgumentException("no view #" + idName + " on " + current.getClass().getName());
            }
            return view;
        }

        private static void dump(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            if (view.getId() != View.NO_ID && (view.getId() >>> 24) == 0x7f) {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            }
            if (view instanceof TextView) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            System.out.println(line);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    dump(group.getChildAt(i), indent + "  ");
                }
            }
        }
    }
}
