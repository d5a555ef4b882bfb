/*
 * Forwards a view click to ImageSubmitListener.onSubmit. setValue stores the listener and returns
 * this, or null when given null, so the result can go straight to setOnClickListener.
 */
package com.alnelin.townlife.databinding;

public class ActivityCreateShareGoodsBinding$OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.alnelin.townlife.action.ImageSubmitListener value;
        public ActivityCreateShareGoodsBinding$OnClickListenerImpl setValue(com.alnelin.townlife.action.ImageSubmitListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubmit(arg0); 
        }
    }
