/*
 * Captures MyWinningRecordDetail as a Gson type token and keeps a reference to the
 * SnatchRecordService that created it.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.MyWinningRecordDetail;

class MyWinningRecordDetailTypeToken extends TypeToken<MyWinningRecordDetail> {
    final SnatchRecordService service;
    MyWinningRecordDetailTypeToken(SnatchRecordService service) {
        this.service = service;
    }
}
