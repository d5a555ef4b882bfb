/*
 * Handles a session reply in the register screen. onComplete keeps the reply's data before the
 * base class handles it, so onFailure can read that data. Code 146 opens the mobile binding screen
 * for a result with request code 145 and passes the data as the login user. Other codes show the
 * stored message in a toast, and success finishes the activity.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.service.SessionCallback;

class RegisterBindingRequiredCallback extends SessionCallback {
    final RegisterActivity activity;
    final String message;
    // the reply's data: with 146, the third-party account the binding screen binds a number to
    private Object data;

    RegisterBindingRequiredCallback(RegisterActivity activity, String message) {
        super();
        this.activity = activity;
        this.message = message;
    }

    @Override
    protected void onComplete(int status, Object data) {
        // Stored before the base class handles the reply, so any failure handling that follows
        // reads this reply's data.
        this.data = data;
        super.onComplete(status, data);
    }

    @Override
    protected void onFailure(int errorCode) {
        switch(errorCode){
            case 146:
                Intent intent = new Intent(activity, BindingMobileNoActivity.class);
                intent.putExtra("loginUser", (LoginUser) data);
                activity.startActivityForResult(intent, 145);
                break;
            case 300:
                // Code 300 builds the toast with the activity as context, while the default case
                // uses activity.activity.
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(activity.activity, message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onSuccess(Object data) {
        activity.finish();
    }
}
