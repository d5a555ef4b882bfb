/*
 * Gives one entry point to QQ and WeChat login and sharing. init builds a helper from an Activity,
 * and the constructor keeps that Activity in a static field that getShareHandler later passes to
 * the share managers. login sends the callback to the QQ or WeChat login object chosen by
 * LoginWay. share picks a handler by ShareWay, then casts the ShareObject to the concrete type
 * named by ShareType and calls the matching overload.
 */
package com.alnelin.authorizationlib;

import android.app.Activity;

import com.alnelin.authorizationlib.qq.QqLoginManager;
import com.alnelin.authorizationlib.result.QqUserInfo;
import com.alnelin.authorizationlib.wechat.WechatLogin;
import com.alnelin.authorizationlib.share.base.callback.ShareHandler;
import com.alnelin.authorizationlib.share.base.entity.ImageObject;
import com.alnelin.authorizationlib.share.base.entity.MusicObject;
import com.alnelin.authorizationlib.share.base.entity.ShareObject;
import com.alnelin.authorizationlib.share.base.entity.TextObject;
import com.alnelin.authorizationlib.share.base.entity.VideoObject;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.authorizationlib.share.qq.QqShareManager;
import com.alnelin.authorizationlib.share.wechat.WeChatFriendShare;
import com.alnelin.authorizationlib.share.wechat.WeChatTimelineShare;
import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback2;

public class AuthorizationHelper{
    private QqLoginManager qqLogin;
    private WechatLogin wechatLogin;


    /**
     * Static, so constructing any new helper changes the Activity used by the share calls of every
     * existing helper.
     */
    private static Activity activity;

    public AuthorizationHelper(Activity activity) {
        AuthorizationHelper.activity = activity;
        qqLogin = QqLoginManager.getInstance(activity);
        wechatLogin = new WechatLogin(activity);
    }

    private static AuthorizationHelper instance;

    /**
     * Each call builds a new helper, which also overwrites the static Activity shared by all
     * helpers.
     */
    public static AuthorizationHelper init(Activity activity) {
        instance = new AuthorizationHelper(activity);
        return instance;
    }

    private ShareHandler getShareHandler(ShareWay way) {
        ShareHandler shareHandler = null;
        // WECHAT_SESSION maps to WeChatFriendShare and WECHAT_TIMELINE to WeChatTimelineShare;
        // each handler is fetched with the current static Activity.
        switch (way) {
            case QQ:
                shareHandler = QqShareManager.getInstance(activity);
                break;
            case WECHAT_SESSION:
                shareHandler = WeChatFriendShare.getInstance(activity);
                break;
            case WECHAT_TIMELINE:
                shareHandler = WeChatTimelineShare.getInstance(activity);
                break;
        }
        return shareHandler;
    }

    public void login(LoginWay way, ResultCallback2<QqUserInfo> callback) {
        // Both branches take the same ResultCallback2 of QqUserInfo, so a WeChat login reports its
        // result through that type as well.
        switch (way) {
            case QQ:
                qqLogin.login(callback);
                break;
            case WECHAT:
                wechatLogin.login(callback);
                break;
        }
    }

    public void share(ShareWay way,ShareType type, ShareObject shareObject, Callback callback) {
        ShareHandler shareHandler = getShareHandler(way);
        // The ShareObject must be the class that type names; for example, IMAGE needs an
        // ImageObject, and a mismatch throws ClassCastException.
        switch (type) {
            case TEXT:
                shareHandler.share((TextObject) shareObject, callback);
                break;
            case IMAGE:
                shareHandler.share((ImageObject) shareObject, callback);
                break;
            case MUSIC:
                shareHandler.share((MusicObject) shareObject, callback);
                break;
            case VIDEO:
                shareHandler.share((VideoObject) shareObject, callback);
                break;
            case WEB_PAGE:
                shareHandler.share((WebPageObject) shareObject, callback);
                break;
        }
    }

    public enum LoginWay {
        QQ, WECHAT
    }

    /**
     * 分享类型
     */
    public enum ShareType {
        TEXT,IMAGE,MUSIC,VIDEO,WEB_PAGE
    }

    public enum ShareWay {
        QQ,WECHAT_SESSION,WECHAT_TIMELINE
    }
}
