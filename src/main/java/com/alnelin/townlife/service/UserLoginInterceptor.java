/*
 * Tells the login interceptor whether a user is logged in and, when not, opens the login screen.
 */
package com.alnelin.townlife.service;

import android.content.Context;
import android.content.Intent;

import com.alnelin.interceptor.LoginInterceptor;
import com.alnelin.townlife.ui.activity.LoginActivity;

/**
 * 登录拦截器：未登录时将 @RequireLogin 界面转到登录界面
 */
public class UserLoginInterceptor extends LoginInterceptor {

    @Override
    public boolean isLoggedIn(Context context) {
        return ServiceLocator.getUserManager().isLoggedIn();
    }

    @Override
    public void redirectToLogin(Context context, Intent realIntent) {
        Intent intent = new Intent(context, LoginActivity.class);
        // NEW_TASK is needed because the given context need not be an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
