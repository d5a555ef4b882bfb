/*
 * Web fragment that adds a JavaScript bridge named "app" and turns page JavaScript dialogs into
 * app UI. createView builds the base view, then adds the bridge. handleJsDialog parses the dialog
 * text as a JSON JsMessage: type "login" opens a login dialog and type "alert" shows an error
 * message. Every JS dialog is confirmed and reported as handled, whatever its text.
 */
package com.alnelin.townlife.ui.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsResult;
import android.webkit.WebView;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.JsMessage;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.UserService;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.util.GsonFactory;
import com.google.gson.JsonParseException;

public class WebFragment extends com.alnelin.ui.fragment.WebFragment {
    UserService service;

    public WebFragment() {
        service = ServiceLocator.getUserManager();
    }

    @SuppressLint("JavascriptInterface")
    protected void addJavascriptBridge() {
        // Page scripts reach WebJsBridge through the global name app.
        getWebView().addJavascriptInterface(new WebJsBridge(this), "app");
    }

    @Override
    protected boolean handleJsDialog(WebView view, String url, String message, JsResult result) {
        if (!TextUtils.isEmpty(message)) {
            // Text that is not a JSON message, or a message without a known type, is ignored.
            JsMessage msg;
            try {
                msg = GsonFactory.getGson().fromJson(message, JsMessage.class);
            } catch (JsonParseException e) {
                msg = null;
            }
            if (msg == null) {
                // Nothing to show for this dialog.
            } else if ("login".equals(msg.getType())) {
                // The dialog offers a close button and a login button whose clicks go to
                // WebLoginDialogListener.
                showLoginDialog(msg, result).show();
            } else if ("alert".equals(msg.getType())) {
                ErrorMessages.getInstance().showMessage(msg.getMessage(), getView());
            }
        }
        // Confirmed even while a login dialog is open, so the page's script resumes at once rather
        // than waiting for the user.
        result.confirm();
        // Returning true tells the WebView not to show its own dialog.
        return true;
    }

    private AlertDialog showLoginDialog(JsMessage msg, JsResult result) {
        return createAlertDialog(msg.getMessage(),
                getString(R.string.login_immediately), new WebLoginDialogListener(this));
    }

    private AlertDialog createAlertDialog(String content, String btnText, DialogInterface.OnClickListener loginClickListener) {
        // Cancelable, so back also closes it; the negative button is handled by
        // WebDismissDialogListener.
        AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setMessage(content)
                .setNegativeButton(getString(R.string.close_dialog), new WebDismissDialogListener(this))
                .setPositiveButton(btnText, loginClickListener)
                .setCancelable(true)
                .create();
        return dialog;
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View contentView = super.createView(inflater, container);
        // Added only after the base view is built, since the bridge is attached to getWebView().
        addJavascriptBridge();
        return contentView;
    }
}
