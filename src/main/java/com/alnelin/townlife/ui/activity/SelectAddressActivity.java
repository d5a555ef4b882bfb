/*
 * Hosts the cascading province and city picker: onCreate puts a ProvinceFragment, created with
 * null, into fl_container, and any BundleEvent delivered to onDoneSelectAddress closes the screen.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;

import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.BundleEvent;
import com.alnelin.townlife.ui.fragment.ProvinceFragment;

import de.greenrobot.event.Subscribe;

/**
 * <p/>省市级联区域选择
 */
public class SelectAddressActivity extends BaseActivity {

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_address);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, ProvinceFragment.newInstance(null))
                .commit();
    }

    @Subscribe
    public void onDoneSelectAddress(BundleEvent event) {
        finish();
    }
}
