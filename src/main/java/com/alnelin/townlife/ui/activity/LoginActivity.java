/*
 * Hosts LoginFragment in fragment_container, passes every activity result to
 * ActivityResultDispatcher and closes itself when a ReloadEvent is posted.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.ReloadEvent;
import com.alnelin.townlife.ui.fragment.LoginFragment;
import com.alnelin.townlife.ui.feedback.ActivityResultDispatcher;

import de.greenrobot.event.Subscribe;

public class LoginActivity extends BaseActivity {

    /**
     * A new instance is made with each activity object; after recreation it stays unattached and
     * the restored fragment is the one shown.
     */
    LoginFragment loginFragment = new LoginFragment();
    FragmentTransaction transaction;

    @Override
    protected boolean isEventBusEnabled() {
        // Needed so that onLogin receives ReloadEvent.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results go only to ActivityResultDispatcher; the superclass handler is not called.
        ActivityResultDispatcher.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);


        if (savedInstanceState == null) {
            transaction = getSupportFragmentManager().beginTransaction();


            // The fragment is added only on first creation; a recreated activity keeps the
            // restored LoginFragment.
            transaction.add(R.id.fragment_container, loginFragment);

            transaction.show(loginFragment).commit();
        }

    }

    @Subscribe
    public void onLogin(ReloadEvent event) {
        // A ReloadEvent closes the login screen, returning to whatever opened it.
        finish();
    }
}
