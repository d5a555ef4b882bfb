/*
 * Shows the share red envelope dialog over an invisible window and forwards login and share
 * results from other screens as event bus events.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import com.alnelin.authorizationlib.event.LoginEvent;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.authorizationlib.share.event.ThreePartiesShareResultEvent;
import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.FinishEvent;
import com.alnelin.townlife.eventbus.events.ResultEvent;
import com.alnelin.townlife.ui.dialog.ShareGetRedEnvelopeDialogFragment;

import de.greenrobot.event.Subscribe;

/**
 * A transparent host for the red envelope dialog. It closes when a FinishEvent arrives.
 */
public class ShareRedEnvelopeActivity extends BaseActivity {

    @Subscribe
    public void ShareRedEnvelopeEvent(FinishEvent event) {
        finish();
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Turns on the event bus for this activity so ShareRedEnvelopeEvent can receive
        // FinishEvent.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101) {
            EventBusProvider.getInstance().post(new ResultEvent());
        }
        if (requestCode == 11101 || requestCode == 10102) {
            getEventBus().post(new LoginEvent(requestCode, resultCode, data));
        }
        if (requestCode == 10103) {
            EventBusProvider.getInstance().post(new ThreePartiesShareResultEvent(requestCode, resultCode, data));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        // Assigning flags replaces all existing window flags with FLAG_KEEP_SCREEN_ON alone, and
        // alpha 0 makes the window fully transparent so only the dialog shows.
        windowParams.flags = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        windowParams.alpha = 0f;
        window.setAttributes(windowParams);

        ShareGetRedEnvelopeDialogFragment dialogFragment = new ShareGetRedEnvelopeDialogFragment();
        // action_type defaults to 0, and a missing WebPageObject extra is passed on as null.
        int type = getIntent().getIntExtra("action_type", 0);
        dialogFragment.setShareData((WebPageObject)getIntent().getSerializableExtra("WebPageObject"), type);
        dialogFragment.show(getSupportFragmentManager(),"redEnvelope");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }


}
