/*
 * Forwards a View click to GoodsTimesAdapter.onAddToList through the handler stored by setValue.
 * setValue returns null when given null, so the caller then installs no listener.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.adapter.GoodsTimesAdapter;

public class ItemGoodstimesBinding$OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private GoodsTimesAdapter value;
        public ItemGoodstimesBinding$OnClickListenerImpl1 setValue(GoodsTimesAdapter value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onAddToList(arg0);
        }
    }
