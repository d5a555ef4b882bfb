/*
 * Binds EditReceiveAddressActivity: five required views are found by id and cast into its fields.
 * The region row gets an EditAddressRegionClickListener and the save button an
 * EditAddressSaveClickListener, each built from this binder and the target.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.alnelin.townlife.R;

public class EditReceiveAddressActivity$$ViewBinder<T extends EditReceiveAddressActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_receiver, "field 'mEtReceiver'");
    target.mEtReceiver = finder.castView(view, R.id.et_receiver, "field 'mEtReceiver'");
    view = finder.findRequiredView(source, R.id.et_tel, "field 'mEtTel'");
    target.mEtTel = finder.castView(view, R.id.et_tel, "field 'mEtTel'");
    view = finder.findRequiredView(source, R.id.tv_pcz, "field 'mTvPcz'");
    target.mTvPcz = finder.castView(view, R.id.tv_pcz, "field 'mTvPcz'");
    view = finder.findRequiredView(source, R.id.et_address_detail, "field 'mEtAddressDetail'");
    target.mEtAddressDetail = finder.castView(view, R.id.et_address_detail, "field 'mEtAddressDetail'");
    view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
    target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
    // The local view variable is reused, so each listener is set on the view that was just looked
    // up for its own id.
    view = finder.findRequiredView(source, R.id.ll_province_city_zone, "method 'selectProCityZone'");
    view.setOnClickListener(
      new EditAddressRegionClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.btn_save_address, "method 'saveAddress'");
    view.setOnClickListener(
      new EditAddressSaveClickListener(this, target)
    );
  }

  /**
   * Nulls the five view fields only; both click listeners stay on their views.
   */
  @Override public void unbind(T target) {
    target.mEtReceiver = null;
    target.mEtTel = null;
    target.mTvPcz = null;
    target.mEtAddressDetail = null;
    target.mTopBar = null;
  }
}
