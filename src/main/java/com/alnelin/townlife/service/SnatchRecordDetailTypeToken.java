/*
 * Captures SnatchRecordDetail as a Gson type token for getSnatchRecordDetail's reply, keeping its
 * service.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.SnatchRecordDetail;

class SnatchRecordDetailTypeToken extends TypeToken<SnatchRecordDetail> {
    final SnatchRecordService service;
    SnatchRecordDetailTypeToken(SnatchRecordService service) {
        this.service = service;
    }
}
