/*
 * Checks the app's web pages through the common-problem screen: the URL loaded, the title taken
 * from the page, and the bridge the page's script reaches as app. The bridge parts checked are the
 * user id, the token, the signatures, the clipboard copy and the register screen. The second test
 * feeds the chrome client JSON alerts and expects a login prompt for type login and the plain
 * message for type alert. The WebView's client and interface are read back through Robolectric's
 * shadow, not through a running page.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.webkit.JsResult;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnelin.api.TokenStore;
import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.ui.activity.CommonProblemActivity;
import com.alnelin.townlife.ui.activity.LoginActivity;
import com.alnelin.townlife.ui.activity.MainActivity;
import com.alnelin.townlife.ui.activity.RegisterActivity;
import com.alnelin.townlife.ui.activity.WebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebFragmentTest extends AppTest {

    /** Starts the app and opens the home tab's "common problem" page. */
    CommonProblemActivity openProblemPage() throws Exception {
        MainActivity main = startApp();
        main.findViewById(R.id.navitem_common_problem).performClick();
        return next(main, CommonProblemActivity.class);
    }

    static WebView webView(WebActivity page) {
        return page.findViewById(R.id.webview);
    }

    @Test
    public void aPageGetsItsTitleAndReachesTheAppThroughItsBridge() throws Exception {
        logInByService("13800000001", "123456");
        CommonProblemActivity page = openProblemPage();
        WebView web = webView(page);
        assertEquals("http://pages.example/page/problem.html", shadowOf(web).getLastLoadedUrl());
        // Robolectric renders no page, so the test calls onReceivedTitle itself, as a loaded page
        // would; the screen copies the title into the top bar's left text.
        shadowOf(web).getWebChromeClient().onReceivedTitle(web, "常见问题解答");
        assertEquals("常见问题解答", ((TextView) page.findViewById(R.id.tv_left)).getText().toString());

        // app is the name under which the page's script reaches this bridge.
        WebJsBridge app = (WebJsBridge) shadowOf(web).getJavascriptInterface("app");
        // The user id and token come from the session that logInByService set up before the page
        // opened.
        assertEquals(1, app.getUserId());
        assertEquals(TokenStore.getToken(page), app.getToken());
        assertTrue(app.getToken().length() > 1);
        // the page's signs are made with the app's key, as its requests' are
        assertTrue(app.getSign().length() > 100);
        // The length checks only show that a signature came back; its content is not compared.
        assertTrue(app.getSignWithParams("{\"pageNo\":1}").length() > 100);
        app.copyReferralCode("RC0001");
        ClipboardManager clipboard = (ClipboardManager) page.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("RC0001", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        app.registerUser();
        next(page, RegisterActivity.class);

        // the top bar's right button reloads the page
        page.findViewById(R.id.fl_right).performClick();
        assertEquals("http://pages.example/page/problem.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void aScriptAlertAsksToLogInOrShowsItsMessage() throws Exception {
        CommonProblemActivity page = openProblemPage();
        windowShown(page);
        WebView web = webView(page);
        // With no one signed in, the bridge reports user id 0.
        assertEquals(0, ((WebJsBridge) shadowOf(web).getJavascriptInterface("app")).getUserId());
        final int[] confirmed = {0};
        // The JsResult is built with a receiver that is called when the result is confirmed or
        // cancelled; the counter records each completion.
        JsResult result = new JsResult(r -> confirmed[0]++);

        // onJsAlert returning true means the client handled the alert itself. The message is JSON
        // whose type picks the handling.
        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, "", "{\"type\":\"login\",\"message\":\"请先登录\"}", result));
        AlertDialog login = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(login.getWindow().getDecorView()).contains("请先登录"));
        // Confirming the login prompt is expected to start LoginActivity.
        login.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(50);
        next(page, LoginActivity.class);

        assertTrue(shadowOf(web).getWebChromeClient().onJsAlert(web, "", "{\"type\":\"alert\",\"message\":\"活动已结束\"}", result));
        waitFor(() -> texts(page.getWindow().getDecorView()).contains("活动已结束"));
        // Both alerts completed the same JsResult, so the counter reads 2.
        assertEquals(2, confirmed[0]);
    }
}
