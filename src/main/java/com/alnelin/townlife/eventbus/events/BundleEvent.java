/*
 * Event carrying an Android Bundle, set at construction and read through getBundle.
 */
package com.alnelin.townlife.eventbus.events;

import android.os.Bundle;

public class BundleEvent {

    private Bundle bundle;

    public BundleEvent(Bundle bundle) {
        this.bundle = bundle;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
