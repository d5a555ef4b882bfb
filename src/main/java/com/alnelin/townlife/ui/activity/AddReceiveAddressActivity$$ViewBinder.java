/*
 * Connects AddReceiveAddressActivity's layout to its fields and click handlers. bind looks up each
 * required view by id, casts it into the matching field, and attaches click listeners that forward
 * to saveAddress and selectProCityZone. unbind clears the five view fields again. bind must run
 * before the activity reads those fields.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alnelin.townlife.R;

public class AddReceiveAddressActivity$$ViewBinder<T extends com.alnelin.townlife.ui.activity.AddReceiveAddressActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description in its message when the id is absent,
        // so a layout missing any of these views fails at bind time rather than later.
        view = finder.findRequiredView(source, R.id.top_bar, "field 'mTopBar'");
        target.mTopBar = finder.castView(view, R.id.top_bar, "field 'mTopBar'");
        view = finder.findRequiredView(source, R.id.et_receiver, "field 'mEtReceiver'");
        target.mEtReceiver = finder.castView(view, R.id.et_receiver, "field 'mEtReceiver'");
        view = finder.findRequiredView(source, R.id.et_tel, "field 'mEtTel'");
        target.mEtTel = finder.castView(view, R.id.et_tel, "field 'mEtTel'");
        view = finder.findRequiredView(source, R.id.tv_pcz, "field 'mTvPcz'");
        target.mTvPcz = finder.castView(view, R.id.tv_pcz, "field 'mTvPcz'");
        view = finder.findRequiredView(source, R.id.et_address_detail, "field 'mEtAddressDetail'");
        target.mEtAddressDetail = finder.castView(view, R.id.et_address_detail, "field 'mEtAddressDetail'");
        view = finder.findRequiredView(source, R.id.btn_save_address, "method 'saveAddress'");
        // The debouncing listener drops repeat clicks that arrive before the main thread has run
        // again, so a quick double tap does not submit the address twice.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.saveAddress(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.ll_province_city_zone, "method 'selectProCityZone'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.selectProCityZone(p0);
                    }
                });
    }

    /**
     * Only fields are cleared; the two click listeners stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.mTopBar = null;
        target.mEtReceiver = null;
        target.mEtTel = null;
        target.mTvPcz = null;
        target.mEtAddressDetail = null;
    }
}
