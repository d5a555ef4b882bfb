/*
 * Binds BindingMobileNoActivity's layout. bind fetches ten required views by id into the
 * activity's fields and wires their events, and unbind nulls those same ten fields. Both edit
 * fields share one focus handler, and the get-code text and the submit button share one click
 * handler, so the activity tells the sources apart by view id. bind has to run before the activity
 * touches any bound field.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.alnelin.townlife.R;

public class BindingMobileNoActivity$$ViewBinder<T extends com.alnelin.townlife.ui.activity.BindingMobileNoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each findRequiredView fails, quoting the description string, if its id is not in the
        // layout, and castView checks that the found view fits the field's type.
        view = finder.findRequiredView(source, R.id.binding_mobileno_linear_phone, "field 'mLinearPhoneno'");
        target.mLinearPhoneno = finder.castView(view, R.id.binding_mobileno_linear_phone, "field 'mLinearPhoneno'");
        view = finder.findRequiredView(source, R.id.binding_mobileno_linear_icon_and_phone, "field 'mLinearPhone'");
        target.mLinearPhone = finder.castView(view, R.id.binding_mobileno_linear_icon_and_phone, "field 'mLinearPhone'");
        view = finder.findRequiredView(source, R.id.binding_mobileno_linear_code, "field 'mLinearCode'");
        target.mLinearCode = finder.castView(view, R.id.binding_mobileno_linear_code, "field 'mLinearCode'");
        view = finder.findRequiredView(source, R.id.binding_mobileno_icon_phone, "field 'mIconPhoneno'");
        target.mIconPhoneno = finder.castView(view, R.id.binding_mobileno_icon_phone, "field 'mIconPhoneno'");
        view = finder.findRequiredView(source, R.id.binding_mobileno_icon_code, "field 'mIconCode'");
        target.mIconCode = finder.castView(view, R.id.binding_mobileno_icon_code, "field 'mIconCode'");
        view = finder.findRequiredView(source, R.id.binding_mobileno_et_phoneno, "field 'mEtPhoneno' and method 'onFocusChange'");
        target.mEtPhoneno = finder.castView(view, R.id.binding_mobileno_et_phoneno, "field 'mEtPhoneno'");
        ((View) view).setOnFocusChangeListener(
                new android.view.View.OnFocusChangeListener() {
                    @Override public void onFocusChange(
                            android.view.View p0,
                            boolean p1
                    ) {
                        target.onFocusChange(p0, p1);
                    }
                });
        // The code field gets the same dual treatment as the phone field: it is stored in mEtCode
        // and given a focus listener forwarding to onFocusChange.
        view = finder.findRequiredView(source, R.id.binding_mobileno_et_code, "field 'mEtCode' and method 'onFocusChange'");
        target.mEtCode = finder.castView(view, R.id.binding_mobileno_et_code, "field 'mEtCode'");
        ((View) view).setOnFocusChangeListener(
                new android.view.View.OnFocusChangeListener() {
                    @Override public void onFocusChange(
                            android.view.View p0,
                            boolean p1
                    ) {
                        target.onFocusChange(p0, p1);
                    }
                });
        view = finder.findRequiredView(source, R.id.binding_mobileno_tv_getcode, "field 'mTvGetCode' and method 'myOnClick'");
        target.mTvGetCode = finder.castView(view, R.id.binding_mobileno_tv_getcode, "field 'mTvGetCode'");
        // The get-code text uses a debouncing listener, so a fast double tap is collapsed into one
        // click and one SMS request.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.myOnClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.binding_mobileno_tv_error_phoneno, "field 'mTvErrorPhoneno'");
        target.mTvErrorPhoneno = finder.castView(view, R.id.binding_mobileno_tv_error_phoneno, "field 'mTvErrorPhoneno'");
        view = finder.findRequiredView(source, R.id.binding_mobileno_tv_error_code, "field 'mTvErrorCode'");
        target.mTvErrorCode = finder.castView(view, R.id.binding_mobileno_tv_error_code, "field 'mTvErrorCode'");
        // The submit button has no field of its own; it is looked up only to attach the shared
        // click handler, which branches on its id.
        view = finder.findRequiredView(source, R.id.binding_mobileno_btn_immediately_modify, "method 'myOnClick'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.myOnClick(p0);
                    }
                });
    }

    /**
     * Listeners set during bind are left on the views; only the references held by the activity
     * are dropped.
     */
    @Override public void unbind(T target) {
        target.mLinearPhoneno = null;
        target.mLinearPhone = null;
        target.mLinearCode = null;
        target.mIconPhoneno = null;
        target.mIconCode = null;
        target.mEtPhoneno = null;
        target.mEtCode = null;
        target.mTvGetCode = null;
        target.mTvErrorPhoneno = null;
        target.mTvErrorCode = null;
    }
}
