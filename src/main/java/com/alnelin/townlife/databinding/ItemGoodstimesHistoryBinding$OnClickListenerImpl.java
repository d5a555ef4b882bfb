/*
 * Forwards a View click to DualClickListener.onPrimaryClick through the handler stored by
 * setValue. setValue returns null when given null, so the caller then installs no listener.
 */
package com.alnelin.townlife.databinding;

import com.alnelin.townlife.action.DualClickListener;

public class ItemGoodstimesHistoryBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
        private DualClickListener value;
        public ItemGoodstimesHistoryBinding$OnClickListenerImpl setValue(DualClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onPrimaryClick(arg0);
        }
    }
