/*
 * Reloads the web view held by the activity's web fragment on each click.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

class WebReloadClickListener implements View.OnClickListener {

    final WebActivity activity;

    WebReloadClickListener(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.webFragment.getWebView().reload();
    }
}
