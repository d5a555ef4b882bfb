/*
 * Captures PageResult<SnatchRecord> as a full generic type for Gson, so paged snatch records parse
 * into typed items despite erasure.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.SnatchRecord;
import com.alnelin.ui.entity.PageResult;

class SnatchRecordPageTypeToken extends TypeToken<PageResult<SnatchRecord>> {
    final SnatchRecordService service;
    SnatchRecordPageTypeToken(SnatchRecordService service) {
        this.service = service;
    }
}
