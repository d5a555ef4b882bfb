/*
 * One Robolectric test of the Life tab: after the tab is tapped and settled, the LifeFragment in
 * the container shows three banner slides and ten categories. The first category's label is read,
 * and a click on the category view opens a WebActivity that loads that category's page URL.
 */
package com.alnelin.townlife.ui.fragment;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.WebActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class LifeFragmentTest extends AppTest {

    @Test
    public void theLifeTabShowsTheBannerAndTheCategoriesWhichOpenTheirPage() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.navicon_life).performClick();
        settle(50);
        // The fragment is looked up only after settling, since the tab switch replaces the
        // container's fragment.
        LifeFragment life = (LifeFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        waitFor(() -> life.slideAdapter.getCount() == 3);
        assertEquals(10, life.categoryAdapter.getCount());

        ViewGroup first = main.findViewById(R.id.life_category);
        // Reads the first child of the category view; its second child is the text label.
        assertEquals("代驾", ((TextView) ((ViewGroup) first.getChildAt(0)).getChildAt(1)).getText().toString());
        // The click goes to the view with id life_category, which opens the page checked below.
        first.performClick();
        WebActivity page = next(main, WebActivity.class);
        assertEquals("http://city-portal.example/page/recruit.html",
                shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
