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
 * type:ID=TEXT (TEXT sms:PHONE: the SMS code last sent to that number), back, show (print the
 * screen now), wait:MS.
 * Robolectric has no public non-JUnit entry point, so main() hands one "test" to JUnitCore.
 */
public class Launch {

    public static void main(String[] args) throws Exception {
        // A -D on the command line wins; otherwise preinstrumented jars are turned off.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        // Robolectric's sandbox loads its own copy of this class: the steps go by a property
        System.setProperty("launch.steps", String.join("\n", args));
        Result result = new JUnitCore().run(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // Robolectric leaves non-daemon threads, which exec:java would wait for forever
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        /**
         * The activities below the current one, top first; current itself is not in it.
         */
        private final java.util.Deque<Activity> stack = new java.util.ArrayDeque<>();
        private Activity current;

        @Test
        public void show() throws Exception {
            // started in the sandbox, whose copy of the server the steps read (sms:PHONE)
            TestServer.start();
            // Marked shown before any step, so the app's messages are not held back.
            current = shown(Robolectric.buildActivity(MainActivity.class).setup().get());
            System.out.println("Launched " + current.getClass().getName());
            follow();
            // Gives the start-up 3.5 s of looper clock before the first step.
            settle(3500);
            for (String step : System.getProperty("launch.steps").split("\n")) {
                if (step.isEmpty()) {
                    continue;
                }
                System.out.println("> " + step);
                // Counted before the step, so only toasts this step shows are printed. Only the
                // latest text is printed, even when several came.
                int toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
                // A step matching none of these does nothing but the settling below.
                if (step.startsWith("click:")) {
                    find(step.substring(6)).performClick();
                } else if (step.startsWith("type:")) {
                    // The limit of 2 keeps '=' inside TEXT: "type:note=a=b" sets "a=b". A step
                    // without '=' throws.
                    String[] parts = step.substring(5).split("=", 2);
                    // sms:PHONE is the code last texted to that number, as read off the phone
                    ((TextView) find(parts[0])).setText(parts[1].startsWith("sms:")
                            ? TestServer.store().smsCode(parts[1].substring(4)) : parts[1]);
                } else if (step.equals("back")) {
                    current.onBackPressed();
                } else if (step.equals("show")) {
                    for (View root : windows()) {
                        dump(root, "");
                    }
                } else if (step.startsWith("wait:")) {
                    // Added to the 800 ms every step gets.
                    settle(Long.parseLong(step.substring(5)));
                }
                // Lets the step's work and replies run before the activities it started are
                // followed.
                settle(800);
                follow();
                // settle(0) still runs one tick, so the activities just built run what they posted
                // and a finishing one gives way.
                settle(0);
                if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) {
                    System.out.println("Toast \"" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast() + '"');
                }
            }
            System.out.println("Screen of " + current.getClass().getName());
            for (View root : windows()) {
                dump(root, "");
            }
        }

        /**
         * Runs the paused main looper for that long of its clock (and as long of real time, for the
         * network replies); a finished activity gives way to the one below it.
         */
        private void settle(long ms) throws InterruptedException {
            // The <= gives settle(0) one 20 ms tick; settle(40) runs three.
            for (long i = 0; i <= ms; i += 20) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                // Pops until an activity that is not finishing. With an empty stack, a finishing
                // current stays.
                while (current.isFinishing() && !stack.isEmpty()) {
                    current = stack.pop();
                    System.out.println("Back to " + current.getClass().getName());
                }
            }
        }

        /**
         * Starts, as Android would, the activities that the current one asked for; a singleTask one
         * already running is brought back instead.
         */
        private void follow() throws Exception {
            Intent intent;
            // Once an activity is started, current is the new one, so what it starts during its
            // own setup is followed too.
            while ((intent = shadowOf(current).getNextStartedActivity()) != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class);
                // launchMode comes from the manifest. An unknown component throws
                // NameNotFoundException.
                if (current.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode
                        == android.content.pm.ActivityInfo.LAUNCH_SINGLE_TASK
                        && (type.isInstance(current) || stack.stream().anyMatch(type::isInstance))) {
                    // a singleTask activity already in the stack comes forward; those above it finish
                    while (!type.isInstance(current)) {
                        // Each activity above the singleTask one is finished and dropped from the
                        // stack.
                        current.finish();
                        current = stack.pop();
                        System.out.println("Back to " + current.getClass().getName());
                    }
                    continue;
                }
                System.out.println("Started " + type.getName());
                // The old current goes under the new one, so back and finish return to it.
                stack.push(current);
                current = shown(Robolectric.buildActivity(type, intent).setup().get());
            }
        }

        /**
         * The screen's window reports itself shown, as on a device once it is on screen (under
         * Robolectric it never does, and the app's messages wait for it). Only the report is set:
         * frames stay undrawn, which Robolectric's legacy canvas makes slower with each one.
         */
        private static Activity shown(Activity activity) {
            // getWindowVisibility() reads this field, so views see VISIBLE without any frame being
            // drawn.
            org.robolectric.util.ReflectionHelpers.setField(org.robolectric.util.ReflectionHelpers.getField(
                    activity.getWindow().getDecorView(), "mAttachInfo"), "mWindowVisibility", View.VISIBLE);
            return activity;
        }

        /** The shown windows of the current activity (its own, then its dialogs and pop-ups), top last. */
        private java.util.List<View> windows() {
            java.util.List<View> roots = new java.util.ArrayList<>();
            roots.add(current.getWindow().getDecorView());
            // mViews holds the root of every window added, from any activity, in the order added.
            for (View root : org.robolectric.util.ReflectionHelpers.<java.util.List<View>>getField(
                    android.view.WindowManagerGlobal.getInstance(), "mViews")) {
                android.content.Context context = root.getContext();
                // A dialog's context can wrap the activity, so base contexts are unwrapped until
                // the activity or the end.
                while (context != current && context instanceof android.content.ContextWrapper) {
                    context = ((android.content.ContextWrapper) context).getBaseContext();
                }
                // The activity's decor view is in mViews too; contains() keeps it only once.
                if (context == current && !roots.contains(root)) {
                    roots.add(root);
                }
            }
            return roots;
        }

        /** The view with that id name in the top-most window that has one. */
        private View find(String idName) {
            // An unknown name gives 0.
            int id = current.getResources().getIdentifier(idName, "id", current.getPackageName());
            java.util.List<View> roots = windows();
            // Topmost window first, so a dialog's view wins over an activity view with the same
            // id.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View view = roots.get(i).findViewById(id);
                if (view != null && view.isShown()) {
                    return view;
                }
            }
            throw new IllegalArgumentException("no view #" + idName + " on " + current.getClass().getName());
        }

        private static void dump(View view, String indent) {
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
            // Only ids in the app package (0x7f) get a name; framework and generated ids are
            // printed without one.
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
