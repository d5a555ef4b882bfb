package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.ReferralRecord;
import com.alnelin.ui.entity.PageResult;

/**
 * Gson type token for PageResult<ReferralRecord>, keeping the generic argument at runtime.
 */
class ReferralRecordPageTypeToken extends TypeToken<PageResult<ReferralRecord>> {
    final RedEnvelopeService service;

    /**
     * Package-private. Only RedEnvelopeService.requestPage constructs it.
     */
    ReferralRecordPageTypeToken(RedEnvelopeService service) {
        this.service = service;
    }
}
