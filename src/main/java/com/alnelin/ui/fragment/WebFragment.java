/*
 * Builds its view in createView, starts the load in the onViewCreated hook and destroys the
 * WebView in onDestroyView, so every new view gets a fresh WebView that loads its page again. The
 * inner clients read errorUrl and titleListener at each event, so later setter calls still apply.
 */
package com.alnelin.ui.fragment;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alnelin.ui.IdResources;
import com.alnelin.ui.Layout;

/**
 * Shows a web page with a progress bar above it. The page is the "url" argument; without it the
 * url set on the fragment (when hasUrl), else the home page. A page that fails to load is replaced
 * by the error page. Page titles go to the title listener; script dialogs go to handleJsDialog.
 */
public class WebFragment extends BaseFragment {

    private WebView webView;

    private ProgressBar progressBar;

    private String homeUrl;

    private String errorUrl;

    private String url;

    /**
     * When true, the url field is used instead of homeUrl even while it is null; the "url"
     * argument still wins over both.
     */
    private boolean hasUrl = false;

    private TitleListener titleListener;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(Layout.fragment_web, container, false);
        progressBar = (ProgressBar) view.findViewById(IdResources.web_progressbar);
        webView = (WebView) view.findViewById(IdResources.webview);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new PageClient());
        webView.setWebChromeClient(new ChromeClient());
        return view;
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Runs after BaseFragment has registered the fragment on the EventBus. The page url is
        // read here, so arguments and setters must be in place before the view is created.
        webView.loadUrl(getPageUrl());
    }

    String getPageUrl() {
        // Example: arguments holding "url" load that page whatever hasUrl says; with no arguments,
        // hasUrl false and a url set, homeUrl still loads.
        String page = getArguments() != null ? getArguments().getString("url") : null;
        if (page == null) {
            page = hasUrl ? url : homeUrl;
        }
        return page;
    }

    public WebView getWebView() {
        return webView;
    }

    public void setHomeUrl(String homeUrl) {
        this.homeUrl = homeUrl;
    }

    public void setErrorUrl(String errorUrl) {
        this.errorUrl = errorUrl;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setHasUrl(boolean hasUrl) {
        this.hasUrl = hasUrl;
    }

    public void setTitleListener(TitleListener titleListener) {
        this.titleListener = titleListener;
    }

    /**
     * A script dialog (alert, confirm, prompt); true when it was handled and the WebView shows
     * none.
     */
    protected boolean handleJsDialog(WebView view, String url, String message, JsResult result) {
        return false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A destroyed WebView cannot be reused; the next createView builds a new one.
        webView.destroy();
    }

    class PageClient extends WebViewClient {
        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // Errors of images, scripts and other subresources are ignored; only a failed main
            // page is swapped, and only when an error page has been set.
            if (request.isForMainFrame() && errorUrl != null) {
                view.loadUrl(errorUrl);
            }
        }
    }

    class ChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            progressBar.setProgress(newProgress);
            // Example: a progress of 40 fills 40 of the bar's default 100 and keeps the bar shown,
            // while 100 hides it.
            progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            if (titleListener != null) {
                titleListener.onTitleReceived(title);
            }
        }

        /**
         * All three dialog kinds go to one hook. Returning false lets the WebView show its own
         * dialog, while true means the hook must confirm or cancel the result itself.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return handleJsDialog(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
            return handleJsDialog(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            return handleJsDialog(view, url, message, result);
        }
    }
}
