/*
 * Checkable list row for a red envelope on the pay-order screen. The row is enabled when the red
 * envelope can be used against the stored quota. Its checked state is mirrored into a child
 * CheckBox found after inflation, and an optional filter can veto checking. Clicking the row
 * toggles the checked state.
 */
package com.alnelin.townlife.ui.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.LinearLayout;

import com.alnelin.townlife.R;
import com.alnelin.townlife.entity.RedEnvelope;

public class PayOrderRedPackageItemLayout extends LinearLayout implements Checkable {

    private CheckBox checkBox;

    private RedEnvelope redPackage;

    private boolean checked = false;

    private int quota;

    private RedEnvelopeFilter useRedPackageFilter;

    public PayOrderRedPackageItemLayout(Context context) {
        super(context);
    }

    public PayOrderRedPackageItemLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PayOrderRedPackageItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public PayOrderRedPackageItemLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both setters call this, and it dereferences the red package, so setRedPackage must run
     * before setQuota.
     */
    private void updateEnabled() {
        setEnabled(getRedPackage().canUse(getQuota()));
    }

    public int getQuota() {
        return quota;
    }

    public RedEnvelope getRedPackage() {
        return redPackage;
    }

    public RedEnvelopeFilter getUseRedPackageFilter() {
        return useRedPackageFilter;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        checkBox = (CheckBox) findViewById(R.id.pay_balance_checkbox);
        checkBox.setChecked(isChecked());
    }

    /**
     * Toggling happens before the super call, so click listeners already see the new checked
     * state.
     */
    @Override
    public boolean performClick() {
        toggle();
        return super.performClick();
    }

    /**
     * Unchecking always applies. When checking is refused, the field, the CheckBox and the
     * drawable state all stay as they were.
     */
    @Override
    public void setChecked(boolean checked) {
        // checking is ignored when the filter rejects this red package
        if (!checked || useRedPackageFilter == null || useRedPackageFilter.accept(getRedPackage())) {
            this.checked = checked;
            checkBox.setChecked(isChecked());
            // Makes state-dependent drawables redraw for the new checked value.
            refreshDrawableState();
        }
    }

    public void setQuota(int quota) {
        this.quota = quota;
        updateEnabled();
    }

    public void setRedPackage(RedEnvelope redPackage) {
        this.redPackage = redPackage;
        updateEnabled();
    }

    public void setUseRedPackageFilter(RedEnvelopeFilter filter) {
        this.useRedPackageFilter = filter;
    }

    @Override
    public void toggle() {
        setChecked(!isChecked());
    }

}
