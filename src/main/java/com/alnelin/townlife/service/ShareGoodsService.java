/*
 * Reads and publishes goods-share posts. The list methods post a page number and timestamp, plus a
 * goods or user filter where needed, and parse replies with GsonCallback and a TypeToken subclass.
 * Three of them use the same list endpoint and differ only in their parameters. listMyShares is
 * the only call that passes ApiConfig to ApiRequest. Publishing hands the title, content and image
 * URIs to a new ShareGoodsCreateTask.
 */
package com.alnelin.townlife.service;

import android.net.Uri;

import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.ShareGoods;
import com.alnelin.ui.entity.PageResult;

import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 晒单服务
 */
public class ShareGoodsService extends BaseService {

    /**
     * 最新晒单
     */
    public void listAllShares(Date timestamp, int pageNo, ResultCallback2<PageResult<ShareGoods>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);

        GsonCallback gsonCallback = new GsonCallback(callback, new ShareGoodsPageTypeToken(this));
        // Built with the ApiRequest constructor that takes no ApiConfig, unlike listMyShares.
        new ApiRequest(context, "http://app-server.example/app/goods/shareGoods/list", params, gsonCallback).post();
    }

    /**
     * 某商品的晒单
     */
    public void listGoodsShares(Integer goodsId, Date timestamp, int pageNo, ResultCallback2<PageResult<ShareGoods>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Same endpoint as listAllShares; the goodsId parameter is the only difference in the
        // request.
        params.put("goodsId", goodsId);
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);

        GsonCallback gsonCallback = new GsonCallback(callback, new ShareGoodsPageTypeTokenAlt(this));
        new ApiRequest(context, "http://app-server.example/app/goods/shareGoods/list", params, gsonCallback).post();
    }

    /**
     * 某用户已通过审核的晒单
     */
    public void getUserShareGoods(Integer userId, Date timestamp, int pageNo, ResultCallback2<PageResult<ShareGoods>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Same endpoint again, filtered by userId instead of goodsId.
        params.put("userId", userId);
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);

        GsonCallback gsonCallback = new GsonCallback(callback, new ShareGoodsPageTypeTokenB(this));
        new ApiRequest(context, "http://app-server.example/app/goods/shareGoods/list", params, gsonCallback).post();
    }

    /**
     * 我的晒单（含审核中和未通过的）
     */
    public void listMyShares(Date timestamp, int pageNo, ResultCallback2<PageResult<ShareGoods>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);

        GsonCallback gsonCallback = new GsonCallback(callback, new ShareGoodsPageTypeToken(this));
        // Uses a separate myList endpoint and is the only request in this class sent with
        // ApiConfig.
        new ApiRequest(context, "http://app-server.example/app/goods/shareGoods/myList", params, gsonCallback, ApiConfig.getInstance()).post();
    }

    public void getShareGoodsDetail(Integer id, ResultCallback2<ShareGoods> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        GsonCallback gsonCallback = new GsonCallback(callback, new ShareGoodsTypeToken(this));
        // The detail reply maps to one ShareGoods through its own token class.
        new ApiRequest(context, "http://app-server.example/app/goods/shareGoods/detail/{id}", params, gsonCallback).post();
    }

    /**
     * 发布晒单（图片在后台缩放后上传）
     */
    public void shareWithImages(int goodsTimesId, String title, String content, Collection<Uri> images, ResultCallback2 callback) {
        // A new task is started for every call, and the image collection is passed to it as given.
        new ShareGoodsCreateTask(this, goodsTimesId, title, content, images, callback).execute();
    }
}
