/*
 * Edits an existing receive address passed in the "address" intent extra. onCreate binds the
 * views, gives the top bar's right button a DeleteAddressClickListener and calls startTracking,
 * which shows a loading dialog and fetches the address by id. stopTracking copies address into the
 * views, and onDoneSelectAddress calls it after writing a picked region into address. saveAddress
 * validates the form and sends it to addressService with its own callback and loading dialog.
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
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.City;
import com.alnelin.townlife.entity.Province;
import com.alnelin.townlife.entity.ReceiveAddress;
import com.alnelin.townlife.entity.Zone;
import com.alnelin.townlife.eventbus.events.BundleEvent;
import com.alnelin.townlife.service.AddressService;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.ui.dialog.LoadingDialogFragment;
import com.alnelin.ui.widget.TopBar;
import com.alnelin.util.PhoneValidator;

import de.greenrobot.event.Subscribe;

public class EditReceiveAddressActivity extends BaseActivity {

  @Bind(R.id.et_receiver)                    EditText       mEtReceiver;
  @Bind(R.id.et_tel)                         EditText       mEtTel;
  @Bind(R.id.tv_pcz)                         TextView       mTvPcz;
  @Bind(R.id.et_address_detail)              EditText       mEtAddressDetail;
  @Bind(R.id.top_bar)                        TopBar         mTopBar;

  ReceiveAddress address;

  AddressService addressService = ServiceLocator.getResponseHandler();

  private View.OnClickListener topBarClickListener = new DeleteAddressClickListener(this);

  /**
   * Shows a loading dialog tied to the given callback, with no fragment tag.
   */
  final void showLoading2(ResultCallback2<ReceiveAddress> callback) {
    LoadingDialogFragment progressDialog = new LoadingDialogFragment();
    progressDialog.setCallback(callback);
    progressDialog.show(getSupportFragmentManager(), null);
  }

  /**
   * address must already hold the intent extra, because its id drives the fetch.
   */
  private void startTracking() {
    EditAddressLoadCallback callback = new EditAddressLoadCallback(EditReceiveAddressActivity.this);
    showLoading2(callback);
    addressService.fetchAddress(address.getId(), callback);
  }

  /**
   * Puts the cursor at the end of the receiver name and joins the region parts with no separator:
   * province "A", city "B" and an empty district give "AB".
   */
  final void stopTracking() {
    mEtTel.setText(address.getTel());
    mEtReceiver.setText(address.getReceiver());
    mEtReceiver.setSelection(address.getReceiver().length());
    mEtAddressDetail.setText(address.getDetailAddress());
    mTvPcz.setText(address.getProvince() + address.getCity() + address.getDistrict());
  }

  @Override
  protected boolean isEventBusEnabled() {
    return true;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_edit_receive_address);
    ButterKnife.bind(this);

    address = (ReceiveAddress) getIntent().getSerializableExtra("address");

    mTopBar.setRightClickListener(topBarClickListener);

    startTracking();
  }

  @Subscribe
  public void onDoneSelectAddress(BundleEvent bundleEvent) {
    Bundle bundle = bundleEvent.getBundle();
    address.setProvince(((Province)bundle.getSerializable("province")).getProName());
    address.setCity(((City)bundle.getSerializable("city")).getCityName());
    // Province and city are read without checks; zone is optional, and when it is absent the
    // district is set to an empty string.
    if (bundle.getSerializable("zone") != null){
      address.setDistrict(((Zone)bundle.getSerializable("zone")).getZoneName());
    } else {
      address.setDistrict("");
    }

    stopTracking();
  }

  /**
   * Checks run in order, and only the first failure shows, anchored on the clicked view. The
   * region values sent come from address rather than from mTvPcz's text, and the typed texts are
   * sent untrimmed.
   */
  @OnClick(R.id.btn_save_address) void saveAddress(View v) {
    if (TextUtils.isEmpty(mEtReceiver.getText().toString())) {
      Snackbar.make(v, getString(R.string.input_receiver), Snackbar.LENGTH_SHORT).show();
    } else if (!PhoneValidator.isMobileNo(mEtTel.getText().toString())) {
      Snackbar.make(v, getString(R.string.input_correct_mobile), Snackbar.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(mTvPcz.getText().toString())) {
      Snackbar.make(v, getString(R.string.select_pcz), Snackbar.LENGTH_SHORT).show();
    } else if (TextUtils.isEmpty(mEtAddressDetail.getText().toString())) {
      Snackbar.make(v, getString(R.string.input_address_detail), Snackbar.LENGTH_SHORT).show();
    } else {
      EditAddressSaveCallback callback = new EditAddressSaveCallback(EditReceiveAddressActivity.this);
      showLoading2(callback);
      addressService.saveAddress(
              address.getId(),
              mEtReceiver.getText().toString(),
              mEtTel.getText().toString(),
              address.getProvince(),
              address.getCity(),
              address.getDistrict(),
              address.isDefault(),
              mEtAddressDetail.getText().toString(),
              callback);
    }
  }

  /**
   * No result is read here; the address's region fields change only in onDoneSelectAddress.
   */
  @OnClick(R.id.ll_province_city_zone) void selectProCityZone(View v) {
    Intent intent = new Intent(this, SelectAddressActivity.class);
    IntentRouter.dispatch(this, intent);
  }
}
