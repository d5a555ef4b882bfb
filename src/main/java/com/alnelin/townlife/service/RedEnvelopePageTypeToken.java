package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.ui.entity.PageResult;

/**
 * Gson type token for PageResult<RedEnvelope>, keeping the generic argument at runtime.
 */
class RedEnvelopePageTypeToken extends TypeToken<PageResult<RedEnvelope>> {
    final RedEnvelopeService service;

    /**
     * Package-private. Only RedEnvelopeService.loadRedEnvelopes constructs it.
     */
    RedEnvelopePageTypeToken(RedEnvelopeService service) {
        this.service = service;
    }
}
