/*
 * Resolves user-facing texts from a table keyed by code and then sub-code, and falls back to a
 * formatted generic text when no entry exists. Results are shown in a short Snackbar. Every
 * overload ends in showSnackbar, which shows only when the target view's window is visible and
 * otherwise logs the text. One shared instance is built from the first context passed to
 * getInstance.
 */
package com.alnelin.ui.helper;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.view.Window;

import com.common.log.Logger;
import com.alnelin.ui.StringResources;

import java.util.HashMap;
import java.util.Map;

/**
 * 消息提示帮手类
 * <p/>
 * 用于根据code，subCode显示Title，Message一些文案
 * </p>
 *
 */
public class MessageHelper {

    /**
     * Outer key is the code and inner key the sub-code; the constructor leaves it empty.
     */
    protected Map<Integer, Map<Integer, String>> messages;

    protected MessageHelper(Context context) {
        this.context = context;
        messages = new HashMap<Integer, Map<Integer, String>>();
    }

    protected Context context;

    protected String getResString(Integer resId) {
        return context.getString(resId);
    }


    public String getMessage(Integer code, Integer subCode) {
        Map<Integer, String> messageGroup = messages.get(code);
        String message = null;
        if (messageGroup != null) {
            message = messageGroup.get(subCode);
        }
        if (message == null) {
            // Example: code 500 with sub-code 3 and no entry formats the unknown-failure string
            // with 500 and 3 as its arguments.
            message = String.format(getResString(StringResources.error_unkonw_fail), code, subCode);
        }
        return message;
    }

    public void showMessage(Integer message, View containerView) {
        String text = getResString(message);
        showSnackbar(text, containerView);
    }

    public void showMessage(Integer message, Window window) {
        // This overload targets the decor view, while the code-based Window overload targets the
        // content view inside it.
        showMessage(message, window.getDecorView());
    }

    public void showMessage(Integer code, Integer subCode, View containerView) {
        String text = getMessage(code, subCode);
        showSnackbar(text, containerView);
    }

    public void showMessage(Integer code, Integer subCode,
                            Window window) {
        showMessage(code, subCode, window.getDecorView().findViewById(android.R.id.content));
    }

    public void showSnackbar(String message, View containerView) {
        // A null view, or one whose window is not VISIBLE, gets a log line instead of a Snackbar.
        if (containerView != null && containerView.getWindowVisibility() == View.VISIBLE) {
            Snackbar.make(containerView, message, Snackbar.LENGTH_SHORT).show();
        } else {
            Logger.logMessage("showMessage faild,containerView is null or containerView already Detach from windows? "
                    + message);
        }
    }

    public void showMessage(String message, View containerView) {
        showSnackbar(message, containerView);
    }

    public void showMessage(String message, Window window) {
        showSnackbar(message, window);
    }

    public void showSnackbar(String message, Window window) {
        showSnackbar(message, window.getDecorView().findViewById(android.R.id.content));
    }

    private static MessageHelper instance;

    public static MessageHelper getInstance(Context context) {
        // Later calls return the first instance and ignore their context.
        if (instance == null) {
            instance = new MessageHelper(context);
        }
        return instance;
    }

    /**
     * Builds a sub-code map with texts for 300 and 400 taken from string resources.
     */
    protected Map<Integer, String> createDefaultMessages() {
        Map<Integer, String> defaultMessages = new HashMap<Integer, String>();
        defaultMessages.put(300, getResString(StringResources.error_unkonw_fail));
        defaultMessages.put(400, getResString(StringResources.error_network_error));
        return defaultMessages;
    }

}
