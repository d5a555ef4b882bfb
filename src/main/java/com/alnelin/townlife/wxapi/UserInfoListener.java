/*
 * Handles the user-info response, the last step of the login flow. The JSON body is parsed into a
 * WechatUserInfo. If it carries an openid, its fields are copied into a QqUserInfo and sent as a
 * login success event. Otherwise a -3 login failure is posted. The activity is finished either
 * way.
 */
package com.alnelin.townlife.wxapi;

import com.android.volley.Response;
import com.alnelin.util.GsonFactory;
import com.alnelin.authorizationlib.result.QqUserInfo;
import com.alnelin.authorizationlib.wechat.WechatLoginFailedEvent;
import com.alnelin.authorizationlib.wechat.WechatLoginSuccessEvent;
import com.alnelin.authorizationlib.wechat.WechatUserInfo;

import de.greenrobot.event.EventBus;

class UserInfoListener implements Response.Listener<String> {

    final WXEntryActivity activity;

    UserInfoListener(WXEntryActivity activity) {
        this.activity = activity;
    }

    public void handleUserInfoResponse(String response) {
        if (activity.debug) {
            com.common.log.Logger.logMessage(response);
        }
        // The shared Gson maps the JSON fields onto WechatUserInfo; debug mode then logs nickname,
        // avatar, openid and sex.
        WechatUserInfo userInfo = GsonFactory.getGson().fromJson(response, WechatUserInfo.class);
        if (activity.debug) {
            com.common.log.Logger.d("昵称 " + userInfo.getNickname());
            com.common.log.Logger.d("头像 " + userInfo.getHeadImgUrl());
            com.common.log.Logger.d("openid " + userInfo.getOpenId());
            com.common.log.Logger.d("性别 " + userInfo.getSex());
        }

        // An empty body parses to null and an error body carries no openid: both end the login.
        if (userInfo != null && userInfo.getOpenId() != null) {
            // The result is carried in a QqUserInfo, so the success event delivers the same type
            // as the other login path.
            QqUserInfo qqUserInfo = new QqUserInfo();
            qqUserInfo.setAvatarUrl(userInfo.getHeadImgUrl());
            qqUserInfo.setNickname(userInfo.getNickname());
            qqUserInfo.setOpenId(userInfo.getOpenId());
            // Sex is mapped by mapToPlatform: 1 gives CODE_SUCCESS, 2 gives CODE_FAILURE, and any
            // other value gives CODE_CANCEL.
            qqUserInfo.setGender(activity.mapToPlatform(userInfo.getSex()));
            // 触发登录成功事件
            EventBus.getDefault().post(new WechatLoginSuccessEvent(qqUserInfo));
            activity.finish();
        } else {
            EventBus.getDefault().post(new WechatLoginFailedEvent(-3));
            activity.finish();
        }
    }

    @Override
    public void onResponse(String response) {
        // Delegates to a public method so the parsing can also be driven directly with a string.
        handleUserInfoResponse(response);
    }

}
