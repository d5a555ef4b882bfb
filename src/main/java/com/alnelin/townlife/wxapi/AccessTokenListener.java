/*
 * Handles the access-token response. It parses the body with the shared Gson into a WechatToken,
 * and on failure posts a -3 login failure and closes the activity. Otherwise it hands the token to
 * the activity's fetchUserInfo, which continues the login.
 */
package com.alnelin.townlife.wxapi;

import com.android.volley.Response;
import com.alnelin.util.GsonFactory;
import com.alnelin.authorizationlib.wechat.WechatLoginFailedEvent;
import com.alnelin.authorizationlib.wechat.WechatToken;

import de.greenrobot.event.EventBus;

class AccessTokenListener implements Response.Listener<String> {

    final WXEntryActivity activity;

    AccessTokenListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    public void handleTokenResponse(String response) {
        // With debug on, the raw body is logged, and that body carries the access token.
        if (activity.debug) {
            com.common.log.Logger.logMessage(response);
        }
        // An empty body parses to null, and an error body carries no token: both end the login.
        WechatToken token = GsonFactory.getGson().fromJson(response, WechatToken.class);
        if (token == null || token.getAccessToken() == null) {
            EventBus.getDefault().post(new WechatLoginFailedEvent(-3));
            activity.finish();
            return;
        }
        // The activity is left open on this path; the user-info listeners finish it later.
        activity.fetchUserInfo(token);
    }

    @Override
    public void onResponse(String response) {
        handleTokenResponse(response);
    }

}
