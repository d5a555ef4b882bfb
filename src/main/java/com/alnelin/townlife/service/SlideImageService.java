/*
 * Fetches the home-page slide images from one endpoint, either tagged with the logged-in user or
 * with no parameters. Each call posts through ApiRequest and parses the reply into
 * List<SlideImage> through a GsonCallback and its own type token.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.SlideImage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 轮播图服务
 */
public class SlideImageService extends BaseService<SlideImage, Integer> {
    // 首页轮播图
    public void loadSlideImages(ResultCallback2<List<SlideImage>> listener) {
        // 准备数据
        LoginUser user = ServiceLocator.getUserManager().getLoginUser();
        Map<String, Object> params = new HashMap<>();
        // With no logged-in user the key is still sent, with an empty value, instead of being
        // omitted.
        params.put("userId", user != null ? user.getId().toString() : "");
        // 发送请求
        GsonCallback cb = new GsonCallback(listener, new SlideImageListTypeToken(this));
        new ApiRequest(context, "http://app-server.example/app/common/getTopSwitchImg", params, cb).post();
    }
    // 首页轮播图
    public void loadSlideImagesAnonymous(ResultCallback2<List<SlideImage>> listener) {
        // 准备数据
        Map<String, Object> params = new HashMap<>();
        // 发送请求
        GsonCallback cb = new GsonCallback(listener, new SlideImageListTypeTokenAlt(this));
        // Same endpoint as loadSlideImages, but the parameter map stays empty, so no userId key is
        // sent at all.
        new ApiRequest(context, "http://app-server.example/app/common/getTopSwitchImg", params, cb).post();
    }
}
