package com.alnelin.townlife.service;

import com.google.gson.reflect.TypeToken;
import com.alnelin.townlife.entity.Notice;
import com.alnelin.ui.entity.PageResult;

/**
 * Gson type token for PageResult<Notice>, keeping the generic argument at runtime.
 */
class NoticePageTypeToken extends TypeToken<PageResult<Notice>> {
    final NoticeService service;

    /**
     * Package-private. NoticeService.listNotices builds a new one per request and hands it to
     * GsonCallback.
     */
    NoticePageTypeToken(NoticeService service) {
        this.service = service;
    }
}
