/*
 * Handles a successful bind-login reply by saving the returned token and then branching on
 * hasBind. A bound account clears the old login users, writes LoginUser and User rows carrying the
 * server's userId, and then calls owner.getInfo with a BindLoginCallback, so the events and the
 * final result reach the caller only after that refresh.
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

/**
 * <b>功能描述：</b>处理绑定登录的响应
 */
class BindLoginHandler extends ResponseHandler {

    private UserService owner;

    BindLoginHandler(UserService owner, ResultCallback2 callback) {
        super(callback);
        this.owner = owner;
    }

    @Override
    public void completeSuccess(Object json, ResultCallback2 callback) throws SQLException, JSONException {
        JSONObject jsonObj = (JSONObject) json;
        int userId = jsonObj.getInt("userId");
        boolean hasBind = jsonObj.getBoolean("hasBind");
        String token = jsonObj.getString("token");
        // The token is saved before the branch, so it is kept whether or not the account is bound.
        TokenStore.saveToken(MyApplication.getContext(), token);
        LoginUser loginUser = new LoginUser();
        loginUser.setId(userId);
        User user=new User();
        user.setId(userId);
        if (hasBind) {// 已绑定
            owner.clearLoginUsers();
            CreateOrUpdateStatus statusLoginUser=owner.loginUserDao.createOrUpdate(loginUser);
            CreateOrUpdateStatus statusUser= owner.userDao.createOrUpdate(user);
            // If either write changes zero rows, the save counts as failed: the caller gets 300
            // and getInfo is never called.
            if(statusLoginUser.getNumLinesChanged()==0 || statusUser.getNumLinesChanged()==0){
                // 保存到数据库失败
                callback.complete(300, null);
                return;
            }

            owner.getInfo(new BindLoginCallback(this, callback));
        } else {// 未绑定
            // For an unbound account nothing is written; the caller gets 146 with an unsaved
            // LoginUser that carries a User with the same id.
            loginUser.setUser(user);
            callback.complete(146, loginUser);
        }
    }
}
