/*
 * Volley error callback for the access-token request: any network or HTTP failure posts a login
 * failure with code -3 on the default EventBus and closes the activity.
 */
package com.alnelin.townlife.wxapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;
import com.alnelin.authorizationlib.wechat.WechatLoginFailedEvent;

class AccessTokenErrorListener implements Response.ErrorListener {

    final WXEntryActivity activity;

    AccessTokenErrorListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 登录获取 Access Token 失败
        EventBus.getDefault().post(new WechatLoginFailedEvent(-3));
        activity.finish();
    }

}
