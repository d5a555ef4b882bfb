/*
 * A second Gson type token for SnatchRecordDetail, used by getMySnatchRecordDetail, keeping its
 * service.
 */
package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.SnatchRecordDetail;

class SnatchRecordDetailTypeTokenAlt extends TypeToken<SnatchRecordDetail> {
    final SnatchRecordService service;
    SnatchRecordDetailTypeTokenAlt(SnatchRecordService service) {
        this.service = service;
    }
}
