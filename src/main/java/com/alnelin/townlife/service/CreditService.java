/*
 * Provides the credit endpoints. Each method builds a parameter map, wraps the caller's callback
 * in a GsonCallback set to the expected type, and sends an ApiRequest that also receives
 * ApiConfig.getInstance(). Results reach the caller only through that callback.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.Credit;
import com.alnelin.townlife.entity.RedEnvelope;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <b>功能描述：</b>积分
 */
public class CreditService extends BaseService {

    /**
     * Fetched from ServiceLocator once, when the service is constructed.
     */
    private UserService manager = ServiceLocator.getUserManager();

    public void queryCredits(ResultCallback2<Credit> callback) {
        Map<String, Object> params = new HashMap<>();

        GsonCallback gsonCallback = new GsonCallback(callback, Credit.class);
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/record/jifen/query", params, gsonCallback, ApiConfig.getInstance());
        request.post();
    }

    public void listCreditRecords(Integer pageNo, Date timestamp, ResultCallback2<PageResult<Credit>> callback) {
        Map<String, Object> params = new HashMap<>();
        // pageNo and timestamp are put even when they are null, because HashMap accepts null
        // values.
        params.put("pageNo", pageNo);
        params.put("timestamp", timestamp);

        // A type token is used here because a plain class literal cannot express the generic
        // PageResult<Credit>.
        GsonCallback gsonCallback = new GsonCallback(callback, new CreditPageTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/record/jifen/list", params, gsonCallback, ApiConfig.getInstance());
        request.post();
    }

    public void drawRedEnvelope(ResultCallback2<RedEnvelope> callback) {
        Map<String, Object> params = new HashMap<>();

        GsonCallback gsonCallback=new GsonCallback(callback, RedEnvelope.class);
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/record/jifen/draw", params, gsonCallback, ApiConfig.getInstance());
        // Unlike the other two calls in this class, this request is sent with get().
        request.get();
    }
}
