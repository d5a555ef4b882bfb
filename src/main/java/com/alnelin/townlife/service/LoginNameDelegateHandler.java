/*
 * A response handler that ignores the server body on success and hands the loginName it received
 * at construction to the inherited completeSuccess instead, so the callback sees that name rather
 * than the reply.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ResultCallback2;

import java.sql.SQLException;

import org.json.JSONException;

class LoginNameDelegateHandler extends ResponseHandler {

    private UserService owner;
    private String loginName;

    LoginNameDelegateHandler(UserService owner, ResultCallback2 callback, String loginName) {
        super(callback);
        this.owner = owner;
        this.loginName = loginName;
    }

    @Override
    public void completeSuccess(Object json, ResultCallback2 callback) throws SQLException, JSONException {
        super.completeSuccess(this.loginName, callback);
    }
}
