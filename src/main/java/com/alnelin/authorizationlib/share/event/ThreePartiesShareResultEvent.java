/*
 * Carries an activity result (request code, result code and returned Intent) from the constructor,
 * which stores them as given with a null Intent included, to whoever reads the getters.
 */
package com.alnelin.authorizationlib.share.event;

import android.content.Intent;

/**
 * 第三方分享结果Event，携带Activity返回的数据，交给QQ SDK处理
 */
public class ThreePartiesShareResultEvent {
    int requestCode;
    int resultCode;
    Intent data;

    public ThreePartiesShareResultEvent(int requestCode, int resultCode, Intent data) {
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
