/*
 * Form screen for adding a delivery address. The province/city/zone row opens
 * SelectAddressActivity, and the chosen values come back as a BundleEvent that fills the three
 * address fields and the summary text. saveAddress validates the inputs in order. Once all checks
 * pass, it shows a loading dialog and sends the address to AddressService with a callback shared
 * by both.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnelin.IntentRouter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.BundleEvent;
import com.alnelin.townlife.entity.City;
import com.alnelin.townlife.entity.Province;
import com.alnelin.townlife.entity.Zone;
import com.alnelin.townlife.service.AddressService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.ui.widget.TopBar;
import com.alnelin.util.PhoneValidator;

import de.greenrobot.event.Subscribe;

/**
 * 新增收货地址
 */
public class AddReceiveAddressActivity extends BaseActivity {

    @Bind(R.id.top_bar)
    TopBar mTopBar;
    @Bind(R.id.et_receiver)
    EditText mEtReceiver;
    @Bind(R.id.et_tel)
    EditText mEtTel;
    @Bind(R.id.tv_pcz)
    TextView mTvPcz;
    @Bind(R.id.et_address_detail)
    EditText mEtAddressDetail;

    private AddressService addressService = ServiceLocator.getResponseHandler();

    /**
     * Filled only by onDoneSelectAddress; they stay null until a selection arrives.
     */
    private String province;
    private String city;
    private String zone;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_receive_address);
        ButterKnife.bind(this);
        startTracking();
    }

    /**
     * Private, so it does not override BaseActivity's private method of the same name; here it
     * only sets the top bar texts.
     */
    private void startTracking() {
        mTopBar.setLeftText("新增地址");
        mTopBar.setTitleText("");
        mTopBar.setRightText("");
    }

    @OnClick(R.id.ll_province_city_zone)
    void selectProCityZone(View view) {
        Intent intent = new Intent(this, SelectAddressActivity.class);
        IntentRouter.dispatch(this, intent);
    }

    /**
     * The bundle must carry province and city, since their casts are dereferenced directly. Zone
     * is optional and becomes an empty string. Example: province "P", city "C" and no zone give
     * the summary "PC".
     */
    @Subscribe
    public void onDoneSelectAddress(BundleEvent event) {
        Bundle bundle = event.getBundle();
        province = ((Province) bundle.getSerializable("province")).getProName();
        city = ((City) bundle.getSerializable("city")).getCityName();
        if (bundle.getSerializable("zone") != null) {
            zone = ((Zone) bundle.getSerializable("zone")).getZoneName();
        }else {
            zone = "";
        }

        mTvPcz.setText(province + city + zone);
    }

    @OnClick(R.id.btn_save_address)
    void saveAddress(View view) {
        // Checks run in this order and stop at the first failure, showing one Snackbar: receiver,
        // mobile number, region summary, then detail.
        if (TextUtils.isEmpty(mEtReceiver.getText().toString())) {
            Snackbar.make(view, getString(R.string.input_receiver), Snackbar.LENGTH_SHORT).show();
        } else if (!PhoneValidator.isMobileNo(mEtTel.getText().toString())) {
            Snackbar.make(view, getString(R.string.input_correct_mobile), Snackbar.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mTvPcz.getText().toString())) {
            Snackbar.make(view, getString(R.string.select_pcz), Snackbar.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(mEtAddressDetail.getText().toString())) {
            Snackbar.make(view, getString(R.string.input_address_detail), Snackbar.LENGTH_SHORT).show();
        } else {
            AddAddressCallback addAddressCallback = new AddAddressCallback(this);
            LoadingDialogFragment loadingDialogFragment = new LoadingDialogFragment();
            // The same callback object is given to both the dialog and the save request.
            loadingDialogFragment.setCallback(addAddressCallback);
            loadingDialogFragment.show(getSupportFragmentManager(), null);
            this.addressService.saveAddress(null, mEtReceiver.getText().toString(),
                    mEtTel.getText().toString(), province, city, zone,
                    false, mEtAddressDetail.getText().toString(), addAddressCallback);
        }
    }

    /**
     * onDoneSelectAddress is reached only through the event bus, so this screen reports that it
     * wants event-bus delivery.
     */
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }
}
