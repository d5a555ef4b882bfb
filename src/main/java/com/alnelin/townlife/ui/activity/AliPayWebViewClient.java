/*
 * Keeps link navigation inside the WebView of AliPayWebViewActivity: each requested URL is loaded
 * into the same view, and true marks the load as handled.
 */
package com.alnelin.townlife.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

class AliPayWebViewClient extends WebViewClient {

    final AliPayWebViewActivity activity;

    AliPayWebViewClient(AliPayWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
