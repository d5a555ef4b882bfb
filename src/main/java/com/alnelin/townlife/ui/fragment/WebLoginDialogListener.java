/*
 * Dialog button listener that opens LoginActivity through IntentRouter. The WebFragment must still
 * be attached when the button is pressed, because its activity serves as both the intent's context
 * and the launcher.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;

import com.alnelin.IntentRouter;
import com.alnelin.townlife.ui.activity.LoginActivity;

class WebLoginDialogListener implements DialogInterface.OnClickListener {
    final WebFragment fragment;

    WebLoginDialogListener(WebFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        IntentRouter.dispatch(fragment.getActivity(), new Intent(fragment.getActivity(), LoginActivity.class));
    }
}
