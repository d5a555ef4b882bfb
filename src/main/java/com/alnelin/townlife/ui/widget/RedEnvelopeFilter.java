/*
 * Predicate that decides whether a given red envelope is kept.
 */
package com.alnelin.townlife.ui.widget;

import com.alnelin.townlife.entity.RedEnvelope;

public interface RedEnvelopeFilter {
    boolean accept(RedEnvelope envelope);
}
