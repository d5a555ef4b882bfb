/*
 * Turns a finished login request into UI. onComplete casts the payload to LoginUser and passes it
 * with the code to handleResult. Code 146 opens BindingMobileNoActivity carrying that user, with
 * request code 145. Code 200 only dismisses the loading dialog. Code 300 and every other code
 * dismiss it and toast the message given at construction.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Intent;
import android.widget.Toast;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.MyApplication;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.ui.activity.BindingMobileNoActivity;

class LoginResultCallback extends ResultCallback2 {
    final LoginFragment fragment;
    final String message;

    LoginResultCallback(LoginFragment fragment, String message) {
        this.fragment = fragment;
        this.message = message;
    }

    protected void handleResult(int code, LoginUser loginUser) {
        switch (code) {
            case 146:
                // Without an activity there is nothing to launch the binding screen from, so the
                // branch stops here.
                if (null == fragment.getActivity()) {
                    break;
                }
                Intent intent = new Intent(fragment.getActivity(), BindingMobileNoActivity.class);
                intent.putExtra("loginUser", loginUser);
                fragment.getActivity().startActivityForResult(intent, 145);
                break;
            case 300:
                // The dialog getter may return null, so each branch checks before dismissing.
                if (null != fragment.getLoadingDialog()) {
                    fragment.getLoadingDialog().dismiss();
                }
                // The application context is used, so the toast does not need the fragment to be
                // attached.
                Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
                break;
            case 200:
                if (null != fragment.getLoadingDialog()) {
                    fragment.getLoadingDialog().dismiss();
                }
                break;
            default:
                if (null != fragment.getLoadingDialog()) {
                    fragment.getLoadingDialog().dismiss();
                }
                Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    @Override
    protected void onComplete(int code, Object data) {
        handleResult(code, (LoginUser) data);
    }
}
