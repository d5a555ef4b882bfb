/*
 * Lists the user's receive addresses and reloads them whenever a login or payment event arrives.
 * onCreate sets the layout, binds the views, puts an add-address handler on the top bar's right
 * action and calls startTracking. startTracking fetches the list into a new
 * ReceiveAddressListCallback and shows the loading indicator only for the first fetch.
 * findDefaultIndex gives the position of the address marked as default.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Bundle;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alnelin.townlife.R;
import com.alnelin.townlife.adapter.ReceiveAddressListAdapter;
import com.alnelin.townlife.eventbus.events.LoginEvent;
import com.alnelin.townlife.eventbus.events.PaymentEvent;
import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.service.AddressService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.ui.widget.TopBar;

import de.greenrobot.event.Subscribe;

import java.util.List;

public class ReceiveAddressManageActivity extends BaseActivity {

    @Bind(R.id.list_view_address)
    ListView mListViewAddress;
    @Bind(R.id.top_bar)
    TopBar mTopBar;

    // for updating list
    ReceiveAddressListAdapter adapter;
    List<ReceiveAddress> addresses;
    int defaultIndex;
    /**
     * Stays true only until the first fetch, so later reloads run without the loading view.
     */
    private boolean firstLoad = true;
    AddressService addressService = ServiceLocator.getResponseHandler();
    AdapterView.OnItemClickListener itemClickListener =
            new ReceiveAddressItemClickListener(this);

    /**
     * Returns the index of the first address flagged as default, or 0 for a null or empty list or
     * one without a default. For example, flags [false, true, true] give 1.
     */
    int findDefaultIndex(List<ReceiveAddress> addresses) {
        if (addresses != null && addresses.size() > 0) {
            for (int i = 0; i < addresses.size(); i++) {
                ReceiveAddress address = addresses.get(i);
                if (address.isDefault()) {
                    return i;
                }
            }
        }
        return 0;
    }

    final void startTracking() {
        // Each fetch gets its own callback.
        ReceiveAddressListCallback callback = new ReceiveAddressListCallback(this);
        // Only the first fetch is tied to the loading view; the flag is cleared at once, so
        // event-driven reloads update the list quietly.
        if (firstLoad) {
            showLoading(callback);
            firstLoad = false;
        }
        addressService.fetchAddressList(callback);
    }

    /**
     * Opts in to the event bus so the two reInflate handlers receive login and payment events.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_receive_address_manage);
        // Binding must follow setContentView so the top bar exists before its click listener is
        // set.
        ButterKnife.bind(this);
        mTopBar.setRightClickListener(new ReceiveAddressAddClickListener(this));

        startTracking();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Subscribe
    public void reInflate(LoginEvent event) {
        startTracking();
    }

    @Subscribe
    public void reInflate(PaymentEvent event) {
        startTracking();
    }
}
