/*
 * Handles a successful mobile-bind reply by making the mobile number the login name of the given
 * LoginUser, storing it with a User row that holds the id and number, and then refreshing the
 * profile through owner.getInfo, whose result MobileBindCallback relays.
 */
package com.alnelin.townlife.service;

import com.j256.ormlite.dao.Dao.CreateOrUpdateStatus;
import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.User;

import java.sql.SQLException;

class MobileBindHandler extends ResponseHandler {

    private UserService owner;
    private LoginUser user;
    private String mobileNo;
    private int userId;

    MobileBindHandler(UserService owner, ResultCallback2 callback, LoginUser user, String mobileNo, int userId) {
        super(callback);
        this.owner = owner;
        this.user = user;
        this.mobileNo = mobileNo;
        this.userId = userId;
    }

    @Override
    public void completeSuccess(Object result, ResultCallback2 callback) throws SQLException {
        // This changes the LoginUser passed in, so the caller's object also ends up with the
        // mobile number as its login name.
        user.setLoginUserName(mobileNo);
        // This User row carries only the id and mobile number given to the constructor.
        User userInfo = new User();
        userInfo.setId(userId);
        userInfo.setMobileNo(mobileNo);
        owner.clearLoginUsers();
        CreateOrUpdateStatus statusLoginUser=owner.loginUserDao.createOrUpdate(user);
        CreateOrUpdateStatus statusUser= owner.userDao.createOrUpdate(userInfo);
        // If either write changes zero rows, the caller gets 300 and no refresh is started.
        if(statusLoginUser.getNumLinesChanged()==0 || statusUser.getNumLinesChanged()==0){
            // 保存到数据库失败
            callback.complete(300, null);
            return;
        }

        owner.getInfo(new MobileBindCallback(this, callback));
    }
}
