/*
 * On a zone tap, stores the chosen Zone under "zone" in the zone fragment's arguments Bundle and
 * posts that Bundle as a BundleEvent on the fragment's event bus.
 */
package com.alnelin.townlife.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.alnelin.townlife.eventbus.events.BundleEvent;

class ZoneItemClickListener implements AdapterView.OnItemClickListener {

    final ZoneLoadCallback parent;
    final ZoneAdapter adapter;

    ZoneItemClickListener(ZoneLoadCallback parent, ZoneAdapter adapter) {
        this.parent = parent;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The Bundle is created only if the fragment has none, so any existing "city" entry stays
        // alongside the zone.
        if (this.parent.fragment.arguments == null) {
            this.parent.fragment.arguments = new Bundle();
        }
        this.parent.fragment.arguments.putSerializable("zone", adapter.getItem(position));
        this.parent.fragment.getEventBus().post(new BundleEvent(this.parent.fragment.arguments));
    }
}
