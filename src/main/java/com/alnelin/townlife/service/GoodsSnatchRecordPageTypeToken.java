/*
 * Captures the generic type PageResult<GoodsSnatchRecord> for Gson, so a paged response can be
 * parsed into it despite type erasure.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.GoodsSnatchRecord;
import com.alnelin.ui.entity.PageResult;

class GoodsSnatchRecordPageTypeToken extends TypeToken<PageResult<GoodsSnatchRecord>> {
    final SnatchRecordService service;
    GoodsSnatchRecordPageTypeToken(SnatchRecordService service) {
        this.service = service;
    }
}
