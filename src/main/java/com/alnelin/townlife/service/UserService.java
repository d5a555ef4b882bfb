/*
 * Keeps the logged-in user in two local tables and sends account requests to the server. The
 * current login is the first LoginUser row joined with the User row looked up by the same id;
 * handlers such as UserInfoHandler rewrite both tables through clearLoginUsers and the two DAOs.
 * Methods that read getLoginUser().getId() need a logged-in user, since getLoginUser returns null
 * otherwise. logout clears the tables and token, then broadcasts a NoticeEvent.
 */
package com.alnelin.townlife.service;

import android.app.Activity;
import android.graphics.Bitmap;

import com.common.log.Logger;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.table.TableUtils;
import com.alnelin.api.ApiHelper;
import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.api.ResponseHandler;
import com.alnelin.api.TokenStore;
import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.result.QqUserInfo;
import com.alnelin.baiduservice.entity.Location;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.db.DatabaseManager;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.User;
import com.alnelin.townlife.eventbus.events.NoticeEvent;

import de.greenrobot.event.EventBus;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户服务：登录用户（本地数据库）与账户相关请求
 */
public class UserService extends BaseService<LoginUser, Integer> {

    /**
     * Package-visible so response handlers in this package can write the login row directly.
     */
    Dao<LoginUser, Integer> loginUserDao = getDatabaseManager().getDao2(LoginUser.class);

    /**
     * getLoginUser looks up the User row by the LoginUser's id.
     */
    Dao<User, Integer> userDao = getDatabaseManager().getDao2(User.class);

    public DatabaseManager getDbHelper() {
        return getDatabaseManager();
    }

    /**
     * 当前登录用户（含用户信息），未登录返回null
     */
    public LoginUser getLoginUser() {
        try {
            List<LoginUser> users = loginUserDao.queryForAll();
            if (users.isEmpty()) {
                return null;
            }
            // Only the first row is used; UserInfoHandler clears the tables before saving, so one
            // row is expected.
            LoginUser loginUser = users.get(0);
            // The User is not loaded with the LoginUser, so it is fetched by the same id and
            // attached here; queryForId gives null when no row has that id.
            loginUser.setUser(userDao.queryForId(loginUser.getId()));
            return loginUser;
        } catch (SQLException e) {
            // A database error is logged and treated as logged out.
            Logger.d(e);
            return null;
        }
    }

    public boolean isLoggedIn() {
        // Runs both queries on every call.
        return getLoginUser() != null;
    }

    void clearLoginUsers() throws SQLException {
        // If the first clear throws, the User table is left as it was.
        TableUtils.clearTable(loginUserDao.getConnectionSource(), LoginUser.class);
        TableUtils.clearTable(userDao.getConnectionSource(), User.class);
    }

    /**
     * 账号密码登录
     */
    public void login(String loginName, String password, ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("loginName", loginName);
        params.put("password", password);
        // loginName goes to the response handler as well as into the request.
        new ApiRequest(context, "http://server.example/app/user/login", params,
                new LoginNameUpdateHandler(this, callback, loginName)).post();
    }

    /**
     * 第三方登录：授权后向服务器绑定登录
     */
    public void loginWithAuthorization(AuthorizationHelper.LoginWay way, Activity activity, ResultCallback2 callback) {
        AuthorizationHelper.init(activity).login(way, new AuthorizationLoginCallback(this, way, callback));
    }

    void bindLogin(AuthorizationHelper.LoginWay way, QqUserInfo userInfo, ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        // way.name() sends the enum constant's name as loginWay.
        params.put("loginWay", way.name());
        params.put("openId", userInfo.getOpenId());
        params.put("nickName", userInfo.getNickname());
        params.put("headImg", userInfo.getAvatarUrl());
        params.put("gender", userInfo.getGender());
        new ApiRequest(context, "http://server.example/app/user/bindLogin", params,
                new BindLoginHandler(this, callback)).post();
    }

    /**
     * 注册
     */
    public void register2(String mobileNo, String password, String code, String codeMobileNo, String recommendCode,
                          ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("password", password);
        params.put("code", code);
        params.put("codeMobileNo", codeMobileNo);
        params.put("recommendCode", recommendCode);
        new ApiRequest(context, "http://server.example/app/user/register", params,
                new LoginNameSyncHandler(this, callback, mobileNo)).post();
    }

    /**
     * 发送短信验证码，成功时回调手机号
     * @param type 1注册 2找回密码 3修改手机号 4绑定手机号
     */
    public void sendSmsCode(String mobileNo, int type, ResultCallback2 callback) {
        // type is sent as a plain number from the codes above; ModifyPwdActivity uses 2.
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("type", type);
        new ApiRequest(context, "http://server.example/app/user/sendSmsCode", params,
                new LoginNameDelegateHandler(this, callback, mobileNo)).post();
    }

    /**
     * 第三方登录用户绑定手机号
     */
    public void bindMobile(String mobileNo, String code, String codeMobileNo, LoginUser loginUser, ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("code", code);
        params.put("codeMobileNo", codeMobileNo);
        // The user id is taken from the loginUser argument rather than from getLoginUser.
        params.put("userId", loginUser.getId());
        new ApiRequest(context, "http://server.example/app/user/bindMobile", params,
                new MobileBindHandler(this, callback, loginUser, mobileNo, loginUser.getId()), ApiConfig.getInstance()).post();
    }

    /**
     * Needs a logged-in user, because getLoginUser().getId() is read while the request is built.
     */
    public void modifyMobileNo(String mobileNo, String password, String code, String codeMobileNo, ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("password", password);
        params.put("code", code);
        params.put("codeMobileNo", codeMobileNo);
        new ApiRequest(context, "http://server.example/app/user/modifyMobile", params,
                new MobileUpdateHandler(this, callback, getLoginUser().getId(), mobileNo), ApiConfig.getInstance()).post();
    }

    /**
     * 修改或找回密码
     * @param type 1修改密码 2找回密码
     */
    public void update(String mobileNo, String password, String code, String codeMobileNo, int type, ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("mobileNo", mobileNo);
        params.put("password", password);
        params.put("code", code);
        params.put("codeMobileNo", codeMobileNo);
        // ModifyPwdActivity passes its pwd_type extra here, 1 or 2 as documented above.
        params.put("type", type);
        new ApiRequest(context, "http://server.example/app/user/modifyPwd", params,
                new LoginNameTypeHandler(this, callback, mobileNo, type), ApiConfig.getInstance()).post();
    }

    /**
     * The three overloads below each send one profile field through updateField, chosen by
     * argument type.
     */
    public void update(String nickname, ResultCallback2 callback) {
        updateField("nickName", nickname, callback);
    }

    public void update(int gender, ResultCallback2 callback) {
        updateField("gender", gender, callback);
    }

    public void update(Date birthday, ResultCallback2 callback) {
        updateField("birthday", birthday, callback);
    }

    /**
     * Posts a one-entry map, e.g. {nickName: value}; nothing is written to the local tables, so
     * update(callback) is needed to refresh the stored user.
     */
    private void updateField(String name, Object value, ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put(name, value);
        new ApiRequest(context, "http://server.example/app/user/update", params,
                new ResponseHandler(callback), ApiConfig.getInstance()).post();
    }

    /**
     * 上传头像（原图与缩略图）
     */
    public void update(Bitmap avatar, Bitmap thumbnail, ResultCallback2 callback) {
        // The same url string is both the upload target and an input to the signature.
        String url = "http://server.example/app/user/uploadHeadImg";
        Map<String, String> texts = new HashMap<>();
        texts.put("userId", String.valueOf(getLoginUser().getId()));
        texts.put("token", ApiRequest.getDeviceToken(context));
        // buildSignature runs before sign is put, so it signs a map holding only userId and token.
        texts.put("sign", ApiRequest.buildSignature(ApiConfig.getInstance().message, url, texts));
        // Each part name maps to a one-element list: avatar to the full image, thumbnail to the
        // small one.
        Map<String, List<Bitmap>> files = new HashMap<>();
        List<Bitmap> avatars = new ArrayList<>();
        avatars.add(avatar);
        List<Bitmap> thumbnails = new ArrayList<>();
        thumbnails.add(thumbnail);
        files.put("avatar", avatars);
        files.put("thumbnail", thumbnails);
        ApiHelper.getClient(context).uploadBitmaps(url, texts, files, new AvatarUploadCallback(this, callback));
    }

    /**
     * 从服务器更新本地用户数据
     */
    public void update(ResultCallback2 callback) {
        // Refreshing is the same request as getInfo, so both tables are rewritten with the
        // server's copy.
        getInfo(callback);
    }

    /**
     * 获取当前用户信息并保存到本地，成功时回调LoginUser
     */
    public void getInfo(ResultCallback2 callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", getLoginUser().getId());
        new ApiRequest(context, "http://server.example/app/user/info", params,
                new UserInfoHandler(this, callback), ApiConfig.getInstance()).post();
    }

    /**
     * 获取其他用户的公开信息
     */
    public void getShortUser(Integer userId, ResultCallback2<User> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // GsonCallback parses the response into a User; nothing is stored locally.
        new ApiRequest(context, "http://server.example/app/user/shortInfo", params,
                new GsonCallback(callback, User.class)).post();
    }

    /**
     * Takes no callback, so callers get no result from this request.
     */
    public void updateLocation(Location location) {
        Map<String, Object> params = new HashMap<>();
        params.put("latitude", location.getLatitude());
        params.put("longitude", location.getLontitude());
        params.put("city", location.getCity());
        params.put("district", location.getDistrict());
        params.put("address", location.getAddr());
        new ApiRequest(context, "http://server.example/app/user/updateLocation", params,
                new ResponseHandler(new EmptyCompleteCallback(this)), ApiConfig.getInstance()).post();
    }

    /**
     * 退出登录：清除本地用户和token，通知各界面（购物车清空、推送停止）
     */
    public void logout() {
        try {
            // A failed clear is only logged; the token is still removed and the event still sent.
            clearLoginUsers();
        } catch (SQLException e) {
            Logger.d(e);
        }
        TokenStore.clearToken(context);
        // Posted after the tables and token are cleared, so subscribers that check isLoggedIn see
        // false if the clear succeeded.
        EventBus.getDefault().post(new NoticeEvent());
    }
}
