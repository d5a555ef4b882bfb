/*
 * Handles a successful login-name update reply by saving the new token, clearing the stored login
 * users, writing a LoginUser with the given name and a User for the returned userId, and then
 * refreshing the profile through owner.getInfo, whose result LoginNameUpdateCallback relays.
 */
package com.alnelin.townlife.service;

import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.alnelin.api.ResponseHandler;
import com.alnelin.api.TokenStore;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.User;

import java.sql.SQLException;

import org.json.JSONException;
import org.json.JSONObject;

class LoginNameUpdateHandler extends ResponseHandler {

    private UserService owner;
    private String loginName;

    LoginNameUpdateHandler(UserService owner, ResultCallback2 callback, String loginName) {
        super(callback);
        this.owner = owner;
        this.loginName = loginName;
    }

    @Override
    public void completeSuccess(Object json, ResultCallback2 callback) throws SQLException, JSONException {
        JSONObject jsonObj = (JSONObject) json;
        int userId = jsonObj.getInt("userId");
        String token = jsonObj.getString("token");
        TokenStore.saveToken(MyApplication.getContext(), token);
        // The clear comes before the writes below, so it cannot act on the rows they create.
        owner.clearLoginUsers();
        LoginUser loginUser = new LoginUser();
        loginUser.setLoginUserName(loginName);
        loginUser.setId(userId);
        User user = new User();
        user.setId(userId);

        CreateOrUpdateStatus statusLoginUser=owner.loginUserDao.createOrUpdate(loginUser);
        CreateOrUpdateStatus statusUser=owner.userDao.createOrUpdate(user);
        // If either write changes zero rows, the save counts as failed: the caller gets 300 and
        // the refresh is skipped.
        if(statusLoginUser.getNumLinesChanged()==0 || statusUser.getNumLinesChanged()==0){
            // 保存到数据库失败
            callback.complete(300, null);
            return;
        }

        // The caller receives its result only after getInfo completes and LoginNameUpdateCallback
        // has posted a ReloadEvent.
        owner.getInfo(new LoginNameUpdateCallback(this, callback));
    }
}
