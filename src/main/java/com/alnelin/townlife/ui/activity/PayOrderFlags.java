/*
 * Holds two observable flags for the pay order screen, checked and enabled. Both start false and
 * are read and written through plain getters and setters.
 */
package com.alnelin.townlife.ui.activity;

import android.databinding.BaseObservable;

public class PayOrderFlags extends BaseObservable {

    boolean checked = false;

    boolean enabled = false;

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean getChecked() {
        return this.checked;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean getEnabled() {
        return this.enabled;
    }

}
