/*
 * Drives QQ login through a process-wide singleton. getInstance reads the QQ_APP_ID metadata and
 * recreates the static Tencent instance whenever a different Activity is passed; login then either
 * starts the SDK login or, with a valid session, goes straight to fetchUserInfo. The LoginListener
 * and UserInfoListener fields write back into this object's listener, openId and userInfo fields.
 * getInstance must therefore run before login, and the caller's Activity must forward its result
 * as a LoginEvent on the EventBus, which EventLogin passes to the SDK.
 */
package com.alnelin.authorizationlib.qq;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.tencent.connect.UserInfo;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.alnelin.authorizationlib.event.LogOutEvent;
import com.alnelin.authorizationlib.event.LoginEvent;
import com.alnelin.authorizationlib.result.QqUserInfo;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.util.MetaDataUtil;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * QQ登录
 */
public class QqLoginManager {

    private static String appId = null;

    /**
     * Static and replaced on each Activity change, so every manager call uses the SDK instance
     * built for the latest Activity.
     */
    static Tencent tencent;

    private static QqLoginManager instance;
    ResultCallback2 listener;
    QqUserInfo userInfo;

    String openId;
    String tag = QqLoginManager.class.getCanonicalName();
    private UserInfo userInfoClient;
    private String scope = "all";
    private static Activity activity;

    public QqLoginManager() {
        // Registering here lets EventLogin and EventLogOut receive posted LoginEvent and
        // LogOutEvent objects.
        EventBus.getDefault().register(this);
    }

    /**
     * 获取单例，Activity变化时重新创建Tencent实例
     */
    public static QqLoginManager getInstance(Activity activity) {
        // appId is re-read on every call, even when the Tencent instance is kept.
        appId = MetaDataUtil.getMetaData(activity,"QQ_APP_ID");
        if (instance == null) {
            instance = new QqLoginManager();

        }
        if(QqLoginManager.activity == null){
            QqLoginManager.activity = activity;
            tencent = Tencent.createInstance(appId, QqLoginManager.activity);
        }
        else if(!activity.equals(QqLoginManager.activity)){
            // An equal Activity keeps the existing Tencent instance; a different one replaces it
            // along with the stored Activity.
            QqLoginManager.activity = activity;
            tencent = Tencent.createInstance(appId, QqLoginManager.activity);
        }

        return instance;
    }

    @Subscribe
    public void EventLogOut(LogOutEvent event) {
        Log.e("TAG", "EventLogOut=============");
        logout();
        if (EventBus.getDefault().isRegistered(QqLoginManager.class)) {
            EventBus.getDefault().unregister(QqLoginManager.class);
        }
    }

    @Subscribe
    public void EventLogin(LoginEvent event) {
        // Hands the Activity result to the SDK, which then reports it to loginListener.
        getUserInfo(event.getRequestCode(), event.getResultCode(), event.getData());
    }

    public void logout() {
        if(tencent != null) {
            tencent.logout(activity);
        }
    }

    /**
     * 登录，已有有效会话时直接获取用户信息
     */
    public void login(ResultCallback2 callback) {
        // Each call's callback replaces the current listener.
        listener = callback;
        // tencent is only assigned in getInstance, so login must follow a getInstance call.
        if (!tencent.isSessionValid()) {
            tencent.login(activity, scope, loginListener);
        } else {
            fetchUserInfo();
        }
    }

    /**
     * 获取用户信息
     */
    public void fetchUserInfo() {
        // A new UserInfo client is built on each call from the token stored on tencent, which
        // LoginListener sets just before calling this method after a fresh login.
        userInfoClient = new UserInfo(activity, tencent.getQQToken());
        userInfoClient.getUserInfo(userInfoListener);
    }

    @Subscribe
    public void getUserInfo(int requestCode, int resultCode, Intent data) {
        Tencent.onActivityResultData(requestCode, resultCode, data, loginListener);

    }



    /**
     * Both listeners hold this manager and write the outcome back to it; they are created once per
     * instance.
     */
    private IUiListener loginListener = new LoginListener(this);
    private IUiListener userInfoListener = new UserInfoListener(this);





}
