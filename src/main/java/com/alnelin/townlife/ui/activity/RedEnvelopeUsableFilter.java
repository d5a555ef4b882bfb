/*
 * Accepts a red envelope only when its canUse check passes for PayOrderActivity's current order
 * total, with the total truncated to an int.
 */
package com.alnelin.townlife.ui.activity;

import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.townlife.ui.widget.RedEnvelopeFilter;

class RedEnvelopeUsableFilter implements RedEnvelopeFilter {
    final PayOrderActivity activity;

    RedEnvelopeUsableFilter(PayOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean accept(RedEnvelope redEnvelope) {
        return redEnvelope.canUse(this.activity.order.getTotal().intValue());
    }
}
