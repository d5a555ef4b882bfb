/*
 * Captures PageResult<MySnatchRecord> as a full generic type for Gson, so paged snatch records
 * parse into typed items despite erasure.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.MySnatchRecord;
import com.alnelin.ui.entity.PageResult;

class MySnatchRecordPageTypeToken extends TypeToken<PageResult<MySnatchRecord>> {
    final SnatchRecordService service;
    MySnatchRecordPageTypeToken(SnatchRecordService service) {
        this.service = service;
    }
}
