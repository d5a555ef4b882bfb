/*
 * Shared parent for the app's screens. It pairs a PushClient's resume calls with onResume and its
 * pause call with onPause, gives finish a closing animation, and supplies the app's loading
 * dialog.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;

import com.alnelin.townlife.R;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.ui.dialog.LoadingDialogFragment;

public class BaseActivity extends com.alnelin.ui.activity.BaseActivity {

    private com.push.core.PushClient statsAgent = ServiceLocator.getFeedbackService();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        startTracking();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopTracking();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void finish() {
        super.finish();
        // overridePendingTransition takes effect only when called right after finish, hence the
        // order.
        overridePendingTransition(R.anim.anim_none, R.anim.trans_center_2_right);
    }

    private void startTracking() {
        statsAgent.resumeApp(this);
        statsAgent.resumePush(this);
    }

    private void stopTracking() {
        statsAgent.pausePush(this);
    }

    @Override
    protected LoadingDialogFragment createLoadingDialog() {
        return new com.alnelin.townlife.ui.dialog.LoadingDialogFragment();
    }

}
