package com.alnelin.townlife.wxapi;

import com.android.volley.Response;
import com.alnelin.util.GsonFactory;
import com.alnelin.authorizationlib.wechat.WechatToken;

/**
 * Parses the token JSON and chains into the user-info request.
 */
class AccessTokenListener implements Response.Listener<String> {

    final WXEntryActivity activity;

    AccessTokenListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    public void handleTokenResponse(String response) {
        if (activity.debug) {
            com.common.log.Logger.logMessage(response);
        }
        // Gson returns null for an empty body, and fetchUserInfo then fails on the null token.
        WechatToken token = GsonFactory.getGson().fromJson(response, WechatToken.class);
        activity.fetchUserInfo(token);
    }

    @Override
    public void onResponse(String response) {
        handleTokenResponse(response);
    }

}
