/*
 * Queries goods, draws, categories and winners from the server. Each method fills a parameter map,
 * wraps the caller's callback in a GsonCallback with a class or type token for the expected
 * entity, and posts an ApiRequest built on the service's context; no method returns a value. Both
 * detail lookups read the stored login user from the UserService and add its id to the request
 * only when that user exists. Paged lists take timestamp and pageNo as given.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.GoodsCategory;
import com.alnelin.townlife.entity.GoodsTimes;
import com.alnelin.townlife.entity.GoodsTimesHistory;
import com.alnelin.townlife.entity.GoodsTimesResult;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.NewestWinning;
import com.alnelin.ui.entity.PageResult;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <b>功能描述：</b>夺宝人次
 */
public class GoodsTimesService extends BaseService {

    /**
     * 获取夺宝商品
     */
    public void getGoodsTimes(int id, ResultCallback2<GoodsTimes> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        // userId is added only when a login user is stored, so anonymous lookups leave the key out
        // instead of sending null.
        UserService userManager = ServiceLocator.getUserManager();
        LoginUser user = userManager.getLoginUser();
        if (user != null) {
            params.put("userId", user.getId());
        }

        GsonCallback gsonCallback = new GsonCallback(callback, new GoodsTimesTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/goods/goodsTimes/detail/{id}", params, gsonCallback);
        request.post();
    }

    /**
     * <b>功能描述：最新中奖人</b>
     */
    public void listNewestWinners(ResultCallback2<List<NewestWinning>> callback) {
        Map<String, Object> params = new HashMap<>();

        // The newest-winners call needs no parameters; its reply is read as a List<NewestWinning>.
        GsonCallback gsonCallback = new GsonCallback(callback, new NewestWinningListTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/snatch/record/winngUser/lastList", params, gsonCallback);
        request.post();
    }

    /**
     * 按商品分类列出
     */
    public void listGoodsTimesByCategory(Boolean isTenYuan, Integer categoryId, Date timestamp, int pageNo, ResultCallback2<PageResult<GoodsTimes>> callback) {
        Map<String, Object> params = new HashMap<>();
        // timestamp and pageNo are always put, even when timestamp is null; the two filters below
        // are put only when they are non-null.
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        if (isTenYuan != null) {
            // The flag is sent as a number: true becomes 1 and false becomes 0, while null leaves
            // isTenYuan out of the map.
            params.put("isTenYuan", isTenYuan ? 1 : 0);
        }
        if (categoryId != null) {
            // Here the category goes under goodsCategoryId, whereas listGoodsTimesByAttr sends it
            // under category.
            params.put("goodsCategoryId", categoryId);
        }

        GsonCallback gsonCallback = new GsonCallback(callback, new GoodsTimesCategoryPageTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/goods/goodsTimes/category/list", params, gsonCallback);
        request.post();
    }

    /**
     * <b>功能描述：获取指定商品的历史记录</b>
     */
    public void listGoodsTimesHistory(Date timestamp, int pageNo, int goodsId, ResultCallback2<PageResult<GoodsTimesHistory>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        // The goods id is sent as goodsId here, as gid in getLastGoodsTimes, and as id in
        // getGoodsTimesResult.
        params.put("goodsId", goodsId);

        GsonCallback gsonCallback = new GsonCallback(callback, new GoodsTimesHistoryPageTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/goods/goodsTimes/record/list", params, gsonCallback);
        request.post();
    }

    /**
     * <b>功能描述：开奖历史</b>
     */
    public void listLastOpenGoodsTimes(Date timestamp, int pageNo, ResultCallback2<PageResult<GoodsTimes>> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);

        // The reply type comes from GoodsTimesPageToken, which is built with this service like the
        // other tokens.
        GsonCallback gsonCallback = new GsonCallback(callback, new GoodsTimesPageToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/goods/goodsTimes/listLastOpen", params, gsonCallback);
        request.post();
    }

    /**
     * <b>功能描述：分类排序</b>
     */
    public void listGoodsTimesByAttr(Date timestamp, int pageNo, Integer categoryId, String order, ResultCallback2<PageResult<GoodsTimes>> callback) {
        Map<String, Object> params = new HashMap<>();
        // Every key here is put unconditionally, so a null categoryId or order goes in as a null
        // value instead of being left out.
        params.put("category", categoryId);
        params.put("timestamp", timestamp);
        params.put("pageNo", pageNo);
        params.put("order", order);

        GsonCallback gsonCallback = new GsonCallback(callback, new GoodsTimesPageTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/goods/goodsTimes/attr/list", params, gsonCallback);
        request.post();
    }

    /**
     * <b>功能描述：获取上一期夺宝商品</b>
     */
    public void getLastGoodsTimes(int goodsId, ResultCallback2<GoodsTimes> callback) {
        Map<String, Object> params = new HashMap<>();
        // goodsId is sent under the key gid; userId follows the same rule as in getGoodsTimes.
        params.put("gid", goodsId);

        UserService userManager = ServiceLocator.getUserManager();
        LoginUser user = userManager.getLoginUser();
        if (user != null) {
            params.put("userId", user.getId());
        }

        GsonCallback gsonCallback = new GsonCallback(callback, new LastGoodsTimesTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/goods/goodsTimes/detail/getLast", params, gsonCallback);
        request.post();
    }

    /**
     * 查询全部的商品分类
     *
     * @param callback 回调
     */
    public void listGoodsCategories(ResultCallback2<List<GoodsCategory>> callback) {
        Map<String, Object> params = new HashMap<>();

        GsonCallback gsonCallback = new GsonCallback(callback, new GoodsCategoryListTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/goods/goodsCategory/list", params, gsonCallback);
        request.post();
    }


    /**
     * <b>功能描述：获取夺宝结果</b>
     */
    public void getGoodsTimesResult(int goodsId, ResultCallback2<GoodsTimesResult> callback) {
        Map<String, Object> params = new HashMap<>();
        // The goods id goes under id, the same key that getGoodsTimes uses for its id argument.
        params.put("id", goodsId);

        GsonCallback gsonCallback = new GsonCallback(callback, new GoodsTimesResultTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/app/goods/goodsTimes/result", params, gsonCallback);
        request.post();
    }

}
