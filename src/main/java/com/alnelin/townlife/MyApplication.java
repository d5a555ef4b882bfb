package com.alnelin.townlife;

import android.app.Application;
import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.soloader.SoLoader;
import com.alnelin.IntentRouter;
import com.alnelin.baiduservice.location.LocationManager;
import com.alnelin.townlife.service.PushManager;
import com.alnelin.townlife.service.UserLoginInterceptor;

/**
 * 应用入口：初始化图片加载、定位、推送、登录拦截和服务
 */
public class MyApplication extends Application {

    /**
     * Set in onCreate and null before it, so the static getters must not run earlier.
     */
    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static Context a() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first, so code started by the calls below can already use the static getters.
        instance = this;
        // The app ships no native libraries and runs the image pipeline without native code, so
        // SoLoader is set up without the app's own library directory before Fresco starts.
        SoLoader.init(null, false);
        Fresco.initialize(this, ImagePipelineConfig.newBuilder(this).experiment().setNativeCodeDisabled(true).build());
        LocationManager.getInstance().start(this);
        PushManager.restoreAlias(this);
        IntentRouter.addInterceptor(new UserLoginInterceptor());
    }
}
