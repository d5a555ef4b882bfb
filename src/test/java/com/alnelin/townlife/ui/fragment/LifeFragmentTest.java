package com.alnelin.townlife.ui.fragment;

import android.view.ViewGroup;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.StartupActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class LifeFragmentTest extends AppTest {

    @Test
    public void lifeTabShowsTheBannerFromTheServer() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        next(activity, StartupActivity.class);
        settle(3100); // the splash
        activity.findViewById(R.id.navicon_life).performClick();
        settle(50);
        LifeFragment life = (LifeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> life.slideAdapter != null && life.slideAdapter.getCount() == 3);

        assertEquals("http://media.example/images/topSwitch/banner-tea.png", life.slideAdapter.getItem(2).getImageUrl());
        ViewGroup dots = (ViewGroup) life.slideView.findViewById(R.id.indicator);
        waitFor(() -> dots.getChildCount() == 3);
    }
}
