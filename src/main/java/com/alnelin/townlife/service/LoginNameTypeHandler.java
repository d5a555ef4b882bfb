/*
 * Handles a successful login reply much as the sync handler does: it saves the token, rewrites the
 * stored LoginUser and User for the returned userId with the given login name, and refreshes the
 * profile through owner.getInfo. The type given at construction travels with the handler and is
 * read by LoginNameTypeCallback to pick the event posted on completion.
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

class LoginNameTypeHandler extends ResponseHandler {

    private UserService owner;
    /**
     * Set once in the constructor and read by LoginNameTypeCallback: 1 selects a SyncEvent, 2
     * selects a RefreshEvent.
     */
    final int type;
    private String loginName;

    LoginNameTypeHandler(UserService owner, ResultCallback2 callback, String loginName, int type) {
        super(callback);
        this.owner = owner;
        this.loginName = loginName;
        this.type = type;
    }

    @Override
    public void completeSuccess(Object json, ResultCallback2 callback) throws SQLException, JSONException {
        JSONObject jsonObj = (JSONObject) json;
        int userId = jsonObj.getInt("userId");
        // The token is saved before any database work, so a failed write below does not undo it.
        TokenStore.saveToken(MyApplication.getContext(), jsonObj.getString("token"));
        // The stored login users are cleared before the new rows are written, so the clear cannot
        // act on the rows just saved.
        owner.clearLoginUsers();
        LoginUser loginUser = new LoginUser();
        loginUser.setLoginUserName(loginName);
        loginUser.setId(userId);
        User user=new User();
        user.setId(userId);
        owner.clearLoginUsers();
        CreateOrUpdateStatus statusLoginUser=owner.loginUserDao.createOrUpdate(loginUser);
        CreateOrUpdateStatus statusUser=owner.userDao.createOrUpdate(user);
        // If either write changes zero rows, the caller gets 300 and getInfo is skipped.
        if(statusLoginUser.getNumLinesChanged()==0 || statusUser.getNumLinesChanged()==0){
            // 保存到数据库失败
            callback.complete(300, null);
            return;
        }

        // The caller's callback is reached only through LoginNameTypeCallback, after the profile
        // refresh completes.
        owner.getInfo(new LoginNameTypeCallback(this, callback));
    }
}
