package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.RechargeRecord;
import com.alnelin.ui.entity.PageResult;

/**
 * Gson type token for PageResult<RechargeRecord>, keeping the generic argument at runtime.
 */
class RechargeRecordPageTypeToken extends TypeToken<PageResult<RechargeRecord>> {
    final RedEnvelopeService service;

    /**
     * Package-private. Only RedEnvelopeService.queryRecords constructs it.
     */
    RechargeRecordPageTypeToken(RedEnvelopeService service) {
        this.service = service;
    }
}
