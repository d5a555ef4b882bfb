/*
 * Captures PageResult<WinningRecord> as a full generic type for Gson, so paged winning records
 * parse into typed items.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.WinningRecord;
import com.alnelin.ui.entity.PageResult;

class WinningRecordPageTypeToken extends TypeToken<PageResult<WinningRecord>> {
    final SnatchRecordService service;
    WinningRecordPageTypeToken(SnatchRecordService service) {
        this.service = service;
    }
}
