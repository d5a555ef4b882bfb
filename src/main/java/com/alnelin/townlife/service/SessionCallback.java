/*
 * A base callback that treats status 399 as an ended session: it logs the user out and opens the
 * login screen. Every other failure status is forwarded to onFailure, which subclasses handle.
 */
package com.alnelin.townlife.service;

import android.content.Intent;

import com.alnelin.IntentRouter;
import com.alnelin.net.callback.ResultCallback;
import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.ui.activity.LoginActivity;

public abstract class SessionCallback<T> extends ResultCallback<T> {

    @Override
    protected void handleFailure(int status) {
        switch (status) {
            // Status 399 does not reach onFailure; the logout and the navigation replace it.
            case 399:
                // 退出登录并跳转到登录页
                UserService userManager = ServiceLocator.getUserManager();
                userManager.logout();
                Intent intent = new Intent(MyApplication.getContext(), LoginActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // NEW_TASK is required because the activity is started from the application
                // context rather than from an Activity, and CLEAR_TOP drops any screens above an
                // existing login screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                IntentRouter.dispatch(MyApplication.getContext(), intent);
                break;

            default:
                onFailure(status);
        }
    }
}
