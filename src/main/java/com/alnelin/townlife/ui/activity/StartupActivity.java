/*
 * Splash screen: shows the startup layout and runs StartupFinishTask after 3000 ms, while the
 * empty onBackPressed makes back do nothing in the meantime.
 */
package com.alnelin.townlife.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.alnelin.townlife.R;

public class StartupActivity extends Activity {
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_startup);

        new Handler().postDelayed(new StartupFinishTask(this), 3000);
    }
}
