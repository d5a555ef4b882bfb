/*
 * Volley error callback for the user-info request: any failure posts a login failure with code -3
 * on the default EventBus and closes the activity.
 */
package com.alnelin.townlife.wxapi;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import de.greenrobot.event.EventBus;
import com.alnelin.authorizationlib.wechat.WechatLoginFailedEvent;

class UserInfoErrorListener implements Response.ErrorListener {

    final WXEntryActivity activity;

    UserInfoErrorListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // 登录获取用户信息失败
        EventBus.getDefault().post(new WechatLoginFailedEvent(-3));
        activity.finish();
    }

}
