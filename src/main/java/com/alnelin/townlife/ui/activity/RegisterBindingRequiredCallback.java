package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.widget.Toast;

import com.alnelin.townlife.service.SessionCallback;

/**
 * Code 146 opens mobile binding with request code 145; other failures show the given message.
 */
class RegisterBindingRequiredCallback extends SessionCallback {
    final RegisterActivity activity;
    final String message;

    RegisterBindingRequiredCallback(RegisterActivity activity, String message) {
        super();
        this.activity = activity;
        this.message = message;
    }

    @Override
    protected void onFailure(int errorCode) {
        switch(errorCode){
            case 146:
                Intent intent = new Intent(activity, BindingMobileNoActivity.class);
                activity.startActivityForResult(intent, 145);
                break;
            case 300:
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
