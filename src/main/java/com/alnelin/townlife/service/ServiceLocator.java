/*
 * Hands out one shared instance for each service class. Every static getter goes through get,
 * which looks the class up in a static map and, on the first request, creates it with its
 * no-argument constructor. Some getters share a class: getUser and getGoodsTimesService return the
 * same GoodsTimesService object, and getResponseHandler and getAddressService return the same
 * AddressService. share is an instance method, reached through getInstance.
 */
package com.alnelin.townlife.service;

import android.app.Activity;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ResultCallback2;

import java.util.HashMap;
import java.util.Map;

/**
 * 服务定位器：各服务首次使用时创建，之后共用同一个实例
 */
public class ServiceLocator {

    /**
     * Created eagerly when the class loads; the only instance member is share.
     */
    private static final ServiceLocator instance = new ServiceLocator();

    /**
     * A plain HashMap with no locking of its own; it is read and written only inside the
     * synchronized get.
     */
    private static final Map<Class, Object> services = new HashMap<>();

    public static ServiceLocator getInstance() {
        return instance;
    }

    /**
     * The unchecked cast holds because each entry is stored under its own class key.
     */
    @SuppressWarnings("unchecked")
    private static synchronized <T> T get(Class<T> type) {
        Object service = services.get(type);
        if (service == null) {
            try {
                // Needs an accessible no-argument constructor; otherwise the reflection error is
                // rethrown as IllegalStateException.
                service = type.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException("Can't create " + type.getName(), e);
            }
            // An instance is cached only after it is created successfully, so a failed creation is
            // tried again on the next call.
            services.put(type, service);
        }
        return (T) service;
    }

    public static UserManager getUserManager() {
        return get(UserManager.class);
    }

    /**
     * Returns the same cached GoodsTimesService as getGoodsTimesService.
     */
    public static GoodsTimesService getUser() {
        return get(GoodsTimesService.class);
    }

    public static GoodsTimesService getGoodsTimesService() {
        return get(GoodsTimesService.class);
    }

    public static SlideImageService getAccountService() {
        return get(SlideImageService.class);
    }

    public static ListService getListService() {
        return get(ListService.class);
    }

    public static SnatchRecordService getOrderService() {
        return get(SnatchRecordService.class);
    }

    /**
     * Returns the same cached AddressService as getAddressService.
     */
    public static AddressService getResponseHandler() {
        return get(AddressService.class);
    }

    public static AddressService getAddressService() {
        return get(AddressService.class);
    }

    public static CreditService getSettingsService() {
        return get(CreditService.class);
    }

    public static PayManager getPayManager() {
        return get(PayManager.class);
    }

    public static NoticeService getNoticeService() {
        return get(NoticeService.class);
    }

    public static ShareGoodsService getShareGoodsService() {
        return get(ShareGoodsService.class);
    }

    public static AppVersionService getImageService() {
        return get(AppVersionService.class);
    }

    public static RedEnvelopeService getRedEnvelopeService() {
        return get(RedEnvelopeService.class);
    }

    public static PushManager getFeedbackService() {
        return get(PushManager.class);
    }

    /**
     * 分享网页到QQ或微信，结果回调给callback
     */
    public void share(WebPageObject webPage, AuthorizationHelper.ShareWay way, AuthorizationHelper.ShareType type,
                      Activity activity, ResultCallback2 callback) {
        // A helper is initialized with the given activity on every share. ResponseHandler adapts
        // the share result to the caller's callback.
        AuthorizationHelper.init(activity).share(way, type, webPage, new ResponseHandler(callback));
    }
}
