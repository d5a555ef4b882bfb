/*
 * Handles a successful mobile-update reply by rewriting the stored login user and its User with
 * the new id and mobile number, then completing the callback directly with 200 and the server
 * result; no profile refresh follows.
 */
package com.alnelin.townlife.service;

import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.User;

import java.sql.SQLException;

class MobileUpdateHandler extends ResponseHandler {

    private UserService owner;
    private int userId;
    private String mobileNo;

    MobileUpdateHandler(UserService owner, ResultCallback2 callback, int userId, String mobileNo) {
        super(callback);
        this.owner = owner;
        this.userId = userId;
        this.mobileNo = mobileNo;
    }

    @Override
    public void completeSuccess(Object result, ResultCallback2 callback) throws SQLException {
        // A stored login user with an attached User is required here, because a null from either
        // getLoginUser or getUser throws NullPointerException on the next call.
        LoginUser loginUser = owner.getLoginUser();
        loginUser.setId(userId);
        loginUser.setLoginUserName(mobileNo);
        User user = loginUser.getUser();
        user.setId(userId);
        user.setMobileNo(mobileNo);
        // The clear runs after the stored objects have been read into memory and before they are
        // written back.
        owner.clearLoginUsers();
        CreateOrUpdateStatus statusLoginUser=owner.loginUserDao.createOrUpdate(loginUser);
        CreateOrUpdateStatus stausUser =owner.userDao.createOrUpdate(user);
        // If either write changes zero rows, the caller gets 300 instead of 200.
        if(statusLoginUser.getNumLinesChanged()==0 || stausUser.getNumLinesChanged()==0){
            // 保存到数据库失败
            callback.complete(300, null);
            return;
        }

        // On success the server's own result is passed through with status 200.
        callback.complete(200, result);
    }
}
