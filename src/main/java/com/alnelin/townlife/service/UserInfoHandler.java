/*
 * Stores the user info returned by the server as the single local login and hands the parsed
 * LoginUser back with code 200.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ApiHelper;
import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.LoginUser;

import java.sql.SQLException;

/**
 * <b>功能描述：</b>保存服务器返回的用户信息，回调LoginUser
 */
class UserInfoHandler extends ResponseHandler {

    private UserService owner;

    UserInfoHandler(UserService owner, ResultCallback2 callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public void completeSuccess(Object json, ResultCallback2 callback) throws SQLException {
        LoginUser loginUser = ApiHelper.createGson().fromJson(json.toString(), LoginUser.class);
        // Clearing both tables first leaves one LoginUser row, which getLoginUser relies on by
        // reading the first row.
        owner.clearLoginUsers();
        owner.loginUserDao.createOrUpdate(loginUser);
        owner.userDao.createOrUpdate(loginUser.getUser());
        callback.complete(200, loginUser);
    }
}
