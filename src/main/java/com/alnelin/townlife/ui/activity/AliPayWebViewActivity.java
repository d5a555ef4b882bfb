/*
 * Shows a web page whose address comes from the "alipay_web_url" intent extra, with UTF-8 default
 * text encoding, JavaScript enabled, no caching, and AliPayWebViewClient set as its client.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.alnelin.townlife.R;

public class AliPayWebViewActivity extends BaseActivity {

    WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_webview);


        webView = (WebView) findViewById(R.id.alipay_webview);
        webView.loadUrl(getIntent().getStringExtra("alipay_web_url"));
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setJavaScriptEnabled(true);
        // LOAD_NO_CACHE makes loads go to the network instead of the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setWebViewClient(new AliPayWebViewClient(this));
    }
}
