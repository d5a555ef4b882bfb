/*
 * Requests red-envelope, recharge-record and referral data from the server. Each method builds a
 * parameter map and chooses a GsonCallback target: an entity class for single objects, or a
 * TypeToken subclass for PageResult pages so the element type survives erasure. It then sends an
 * ApiRequest with ApiConfig settings, and results come back only through the callback. Paged calls
 * take a page number plus a timestamp.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.RechargeRecord;
import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.townlife.entity.RedEnvelopeListWithReferralCode;
import com.alnelin.townlife.entity.ReferralRecord;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 红包、充值记录与推荐奖励
 */
public class RedEnvelopeService extends BaseService {

    /**
     * 我的红包
     * @param state 1可用 2已过期
     */
    public void loadRedEnvelopes(Integer state, int pageNo, Date timestamp, ResultCallback2<PageResult<RedEnvelope>> callback) {
        Map<String, Object> params = new HashMap<>();
        // The state is boxed and goes into the map as passed, null included.
        params.put("state", state);
        params.put("pageNo", pageNo);
        params.put("timestamp", timestamp);

        // The token keeps PageResult<RedEnvelope> intact for Gson and holds a reference to this
        // service.
        GsonCallback gsonCallback = new GsonCallback(callback, new RedEnvelopePageTypeToken(this));
        new ApiRequest(context, "http://server.example/app/redPack/list", params, gsonCallback, ApiConfig.getInstance()).post();
    }

    /**
     * 领取（打开）推荐奖励红包
     */
    public void getRedEnvelope(Integer id, ResultCallback2<RedEnvelope> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        GsonCallback gsonCallback = new GsonCallback(callback, RedEnvelope.class);
        // Unlike the other calls here, opening a red envelope is sent with get() rather than
        // post().
        new ApiRequest(context, "http://server.example/app/redPack/open", params, gsonCallback, ApiConfig.getInstance()).get();
    }

    /**
     * 我的推荐码及推荐奖励红包
     */
    public void getReferralCodeRedEnvelopeList(ResultCallback2<RedEnvelopeListWithReferralCode> callback) {
        // No arguments are needed; the empty map satisfies the ApiRequest constructor.
        Map<String, Object> params = new HashMap<>();

        GsonCallback gsonCallback = new GsonCallback(callback, RedEnvelopeListWithReferralCode.class);
        new ApiRequest(context, "http://server.example/app/referral/rewards", params, gsonCallback, ApiConfig.getInstance()).post();
    }

    /**
     * 推荐记录（分页）
     */
    public void requestPage(int pageNo, Date timestamp, ResultCallback2<PageResult<ReferralRecord>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("timestamp", timestamp);

        // Referral pages use their own token class so that Gson builds ReferralRecord elements.
        GsonCallback gsonCallback = new GsonCallback(callback, new ReferralRecordPageTypeToken(this));
        new ApiRequest(context, "http://server.example/app/referral/records", params, gsonCallback, ApiConfig.getInstance()).post();
    }

    /**
     * 充值记录（分页）
     */
    public void queryRecords(int pageNo, Date timestamp, ResultCallback2<PageResult<RechargeRecord>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("timestamp", timestamp);

        // Recharge records go to a recharge endpoint but are handled by this service, with their
        // own page token.
        GsonCallback gsonCallback = new GsonCallback(callback, new RechargeRecordPageTypeToken(this));
        new ApiRequest(context, "http://server.example/app/recharge/records", params, gsonCallback, ApiConfig.getInstance()).post();
    }
}
