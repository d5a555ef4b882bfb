/*
 * Starts MainActivity and checks that it first launches the startup screen, which finishes itself
 * after a delay. It then checks that the goods tab is shown, and that each nav icon swaps the
 * fragment in the container to its tab.
 */
package com.alnelin.townlife.ui.activity;

import android.support.v4.app.Fragment;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.fragment.GoodsFragment;
import com.alnelin.townlife.ui.fragment.LifeFragment;
import com.alnelin.townlife.ui.fragment.ListFragment;
import com.alnelin.townlife.ui.fragment.MyFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    @Test
    public void startsTheSplashThenSwitchesTabsThroughTheNavBar() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        StartupActivity startup = next(activity, StartupActivity.class);
        // Advances 3100 ms, after which the startup screen is expected to have finished.
        settle(3100);
        assertTrue(startup.isFinishing());

        assertTrue(shown(activity) instanceof GoodsFragment);
        // The arrays are paired by index: icon i must show the fragment class tabs[i]. Ending on
        // the goods icon also checks going back to the first tab.
        int[] icons = {R.id.navicon_life, R.id.navicon_list, R.id.navicon_mine, R.id.navicon_goods};
        Class<?>[] tabs = {LifeFragment.class, ListFragment.class, MyFragment.class, GoodsFragment.class};
        for (int i = 0; i < icons.length; i++) {
            activity.findViewById(icons[i]).performClick();
            settle(50);
            assertEquals(tabs[i], shown(activity).getClass());
        }
    }

    private static Fragment shown(MainActivity activity) {
        // The visible tab is whichever fragment currently occupies fragment_container.
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }
}
