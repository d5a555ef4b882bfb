/*
 * Fetches notices from the server: one page of the list, or a single notice by id. Each call
 * builds a parameter map and wraps the caller's callback in a GsonCallback for the expected type.
 * It then posts an ApiRequest with ApiConfig's signing settings. Results arrive only through the
 * callback.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.Notice;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 消息（公告）服务
 */
public class NoticeService extends BaseService {

    public void listNotices(Date timestamp, int pageNo, ResultCallback2<PageResult<Notice>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The timestamp goes into the map together with the page number, so paging requests are
        // tied to this moment.
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);

        // A TypeToken subclass keeps the generic PageResult<Notice> type at runtime; a plain class
        // literal would lose the Notice element type.
        GsonCallback gsonCallback = new GsonCallback(callback, new NoticePageTypeToken(this));
        new ApiRequest(context, "http://server.example/app/notice/list", params, gsonCallback, ApiConfig.getInstance()).post();
    }

    public void getNoticeDetail(Integer id, ResultCallback2<Notice> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        // The detail reply maps to one Notice, so a plain class literal is enough here.
        GsonCallback gsonCallback = new GsonCallback(callback, Notice.class);
        new ApiRequest(context, "http://server.example/app/notice/detail/{id}", params, gsonCallback, ApiConfig.getInstance()).post();
    }
}
