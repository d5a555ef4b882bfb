/*
 * Captures PageResult<MyWinningRecord> as a full generic type for Gson, so paged winning records
 * parse into typed items despite erasure.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.MyWinningRecord;
import com.alnelin.ui.entity.PageResult;

class MyWinningRecordPageTypeToken extends TypeToken<PageResult<MyWinningRecord>> {
    final SnatchRecordService service;
    MyWinningRecordPageTypeToken(SnatchRecordService service) {
        this.service = service;
    }
}
