/*
 * Forwards each change notification from the wrapped adapter to its owning LoopPagerAdapter.
 */
package com.alnelin.ui.adapter;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {
    final LoopPagerAdapter owner;
    AdapterDataObserver(LoopPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        super.onChanged();
        owner.notifyDataSetChanged();
    }
}
