/*
 * Hosts a WebFragment. initView sets the layout and top bar, then configures the fragment with the
 * asset home and error pages, the URL and the intent extras before adding it. Titles the fragment
 * reports through onTitleReceived become the top bar's left text.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.fragment.WebFragment;
import com.alnelin.ui.fragment.TitleListener;
import com.alnelin.ui.widget.TopBar;

public class WebActivity extends BaseActivity implements TitleListener {
    protected TopBar topBar;

    WebFragment webFragment;

    private final String homeUrl = "file:///android_asset/none.html";
    private final String errorUrl = "file:///android_asset/none.html";

    public String getUrl() {
        return url;
    }

    private String url = null;

    /**
     * Protected so subclasses can supply other arguments; it runs before the fragment is added, as
     * setArguments needs.
     */
    protected void loadFragmentArguments(Intent intent) {
        webFragment.setArguments(intent.getExtras());
    }

    @Override
    public void onTitleReceived(String title) {
        topBar.setLeftText(title);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.activity_web);
        topBar = (TopBar) findViewById(R.id.topbar);
        // rightClickListener comes from a field initializer, so it already exists when initView
        // runs even though it is declared at the end; WebReloadClickListener handles the taps.
        topBar.setRightClickListener(rightClickListener);

        webFragment = new WebFragment();
        webFragment.setHomeUrl(homeUrl);
        webFragment.setErrorUrl(errorUrl);
        webFragment.setTitleListener(this);
        webFragment.setHasUrl(!TextUtils.isEmpty(getUrl()));
        webFragment.setUrl(getUrl());
        loadFragmentArguments(getIntent());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (webFragment.isAdded()) {
            transaction.show(webFragment);
        } else {
            transaction.add(R.id.fragment_content, webFragment, "webfragment");
        }
        // commitAllowingStateLoss lets the commit go ahead even after the activity's state has
        // been saved.
        transaction.commitAllowingStateLoss();
    }

    private View.OnClickListener rightClickListener = new WebReloadClickListener(this);
}
