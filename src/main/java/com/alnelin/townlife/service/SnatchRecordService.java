/*
 * Requests snatch and winning records from the server and parses each reply into a typed entity or
 * page. Every method builds a fresh parameter map, wraps listener in a GsonCallback with a
 * matching type token, and posts through ApiRequest. The exception is confirmReceived, which uses
 * a plain ResponseHandler and a GET. Methods marked "my" or "current user" read the id from the
 * login user, so a login must exist first. The other methods take userId from the caller.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.GoodsSnatchRecord;
import com.alnelin.townlife.entity.MySnatchRecord;
import com.alnelin.townlife.entity.MyWinningRecord;
import com.alnelin.townlife.entity.MyWinningRecordDetail;
import com.alnelin.townlife.entity.SnatchRecord;
import com.alnelin.townlife.entity.SnatchRecordDetail;
import com.alnelin.townlife.entity.WinningRecord;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 夺宝记录服务
 */
public class SnatchRecordService extends BaseService {

    /**
     * 获取参与用户的夺宝号
     */
    public void getSnatchRecordDetails(
            int goodsTimesId,
            Date timestamp,
            int pageNo,
            ResultCallback2<PageResult<GoodsSnatchRecord>> listener) {
        // 准备数据
        Map<String, Object> params = new HashMap<>();
        // The Date object goes in as is; how it is written out is left to ApiRequest.
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        // The key id has the same name as the {id} segment in the endpoint path.
        params.put("id", goodsTimesId);
        // 发送数据
        GsonCallback cb = new GsonCallback(
                listener,
                new GoodsSnatchRecordPageTypeToken(this));
        new ApiRequest(
                context,
                "http://app-server.example/app/snatch/snatchRecordDetail/{id}/list",
                params,
                cb).post();
    }

    /**
     * 获取当前登录用户的夺宝详情
     */
    public void getCurrentUserSnatchRecordDetail(Integer goodsTimesId, ResultCallback2<SnatchRecordDetail> listener) {
        // Calls getId() on the login user without a null check, so it needs a login; otherwise it
        // just delegates with that id.
        getSnatchRecordDetail(goodsTimesId, ServiceLocator.getUserManager().getLoginUser().getId(), listener);
    }

    /**
     * 获取某用户的夺宝详情
     */
    public void getSnatchRecordDetail(Integer goodsTimesId, Integer userId, ResultCallback2<SnatchRecordDetail> listener) {
        // 准备数据
        Map<String, Object> params = new HashMap<>();
        params.put("goodsTimesId", goodsTimesId);
        params.put("userId", userId);
        // 发送数据
        GsonCallback cb = new GsonCallback(
                listener,
                new SnatchRecordDetailTypeToken(this));
        // Same endpoint as getMySnatchRecordDetail; the reply is parsed through
        // SnatchRecordDetailTypeToken.
        new ApiRequest(
                context, "http://app-server.example/app/snatch/record/num/list", params, cb)
                .post();
    }

    /**
     * 获取中奖历史
     */
    public void getMyWinningRecords(Date timestamp, int pageNo, ResultCallback2<PageResult<MyWinningRecord>> listener) {
        // 准备数据
        Integer userId = ServiceLocator.getUserManager().getLoginUser().getId();
        // Needs a logged-in user: getLoginUser() is used without a null check.
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        // The key userId has the same name as the {userId} segment in the endpoint path.
        params.put("userId", userId);
        // 发送数据
        GsonCallback cb = new GsonCallback(
                listener,
                new MyWinningRecordPageTypeToken(this));
        // getWinningRecords posts to the same endpoint but takes userId from the caller and parses
        // into WinningRecord pages.
        new ApiRequest(
                context,
                "http://app-server.example/app/snatch/record/winngList/{userId}",
                params,
                cb).post();
    }

    /**
     * 获取我的夺宝记录列表
     */
    public void getMySnatchRecords(
            Date timestamp,
            int pageNo,
            Integer state,
            ResultCallback2<PageResult<MySnatchRecord>> listener) {
        // 准备数据
        Integer userId = ServiceLocator.getUserManager().getLoginUser().getId();
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        // state is put first and then removed when it is 0, so 0 means "no state filter". For
        // example, state 2 sends timestamp, pageNo, state=2 and userId, while state 0 sends only
        // timestamp, pageNo and userId.
        params.put("state", state);
        params.put("userId", userId);
        // state must not be null: intValue() would throw before any request is sent.
        if (state.intValue() == 0) {
            params.remove("state");
        }
        // 发送数据
        GsonCallback cb = new GsonCallback(
                listener,
                new MySnatchRecordPageTypeToken(this));
        // Same endpoint as getSnatchRecords, which differs only in taking userId from the caller.
        new ApiRequest(
                context,
                "http://app-server.example/app/snatch/record/list/{userId}",
                params,
                cb).post();
    }

    /**
     * 获取夺宝记录列表
     */
    public void getSnatchRecords(
            Date timestamp,
            int pageNo,
            Integer userId,
            Integer state,
            ResultCallback2<PageResult<SnatchRecord>> listener) {
        // 准备数据
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        // State 0 is sent without the state key, in the same way as getMySnatchRecords.
        params.put("state", state);
        params.put("userId", userId);
        // state must be non-null, since intValue() is called on it.
        if (state.intValue() == 0) {
            params.remove("state");
        }
        // 发送数据
        GsonCallback cb = new GsonCallback(
                listener,
                new SnatchRecordPageTypeToken(this));
        new ApiRequest(
                context,
                "http://app-server.example/app/snatch/record/list/{userId}",
                params,
                cb).post();
    }
    /**
     * 获取我的夺宝详情
     */
    public void getMySnatchRecordDetail(Integer goodsTimesId, ResultCallback2<SnatchRecordDetail> listener) {
        // 准备数据
        Integer userId = ServiceLocator.getUserManager().getLoginUser().getId();
        // Sends the same goodsTimesId and userId pair as getCurrentUserSnatchRecordDetail, but
        // parses through SnatchRecordDetailTypeTokenAlt.
        Map<String, Object> params = new HashMap<>();
        params.put("goodsTimesId", goodsTimesId);
        params.put("userId", userId);
        // 发送数据
        GsonCallback cb = new GsonCallback(
                listener,
                new SnatchRecordDetailTypeTokenAlt(this));
        new ApiRequest(
                context,
                "http://app-server.example/app/snatch/record/num/list",
                params,
                cb).post();
    }
    /**
     * 获取用户的中奖历史
     */
    public void getWinningRecords(
            Date timestamp,
            int pageNo,
            Integer userId,
            ResultCallback2<PageResult<WinningRecord>> listener) {
        // 准备数据
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        // The caller's userId fills the {userId}-named key; unlike getMyWinningRecords, no login
        // lookup is made.
        params.put("userId", userId);
        // 发送数据
        GsonCallback cb = new GsonCallback(
                listener,
                new WinningRecordPageTypeToken(this));
        new ApiRequest(
                context,
                "http://app-server.example/app/snatch/record/winngList/{userId}",
                params,
                cb).post();
    }
    /**
     * 获取中奖记录详情
     */
    public void getMyWinningRecordDetail(Integer gid, ResultCallback2<MyWinningRecordDetail> listener) {
        // 准备数据
        Map<String, Object> params = new HashMap<>();
        // The reply is a single MyWinningRecordDetail, not a page.
        params.put("gid", gid);
        // 发送数据
        GsonCallback cb = new GsonCallback(
                listener,
                new MyWinningRecordDetailTypeToken(this));
        new ApiRequest(
                context, "http://app-server.example/app/winng/detail", params, cb)
                .post();
    }

    /**
     * 确认收货
     */
    public void confirmReceived(Integer gid, ResultCallback2 listener) {
        // 准备数据
        Map<String, Object> params = new HashMap<>();
        params.put("gid", gid);
        // 发送数据
        ResponseHandler rh = new ResponseHandler(listener);
        // Unlike the other methods, it is sent with get() and passes ApiConfig.getInstance(). The
        // reply goes to a plain ResponseHandler, so listener gets no typed entity.
        new ApiRequest(
                context, "http://app-server.example/app/winng/confirmReceived", params, rh, ApiConfig.getInstance())
                .get();
    }
}
