/*
 * Holds the three values of an Activity result (request code, result code and returned Intent),
 * which QqLoginManager.EventLogin hands to the QQ SDK to finish a login.
 */
package com.alnelin.authorizationlib.event;

import android.content.Intent;

/**
 * 登录结果Event，携带Activity返回的数据
 */
public class LoginEvent {
    int requestCode;
    int resultCode;
    Intent data;

    public LoginEvent(int requestCode, int resultCode, Intent data){
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    public int getRequestCode() {
        return requestCode;
    }

    public int getResultCode() {
        return resultCode;
    }

    public Intent getData() {
        return data;
    }
}
