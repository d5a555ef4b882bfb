/*
 * Asks the server for the current app version by posting an empty parameter map; GsonCallback
 * reads the reply as an AppVersion through AppVersionTypeToken and passes it to the caller's
 * callback.
 */
package com.alnelin.townlife.service;

import com.alnelin.api.ApiRequest;
import com.alnelin.api.GsonCallback;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.AppVersion;

import java.util.HashMap;
import java.util.Map;

public class AppVersionService extends BaseService{

    public void checkVersion(ResultCallback2<AppVersion> callback) {
        Map<String, Object> params = new HashMap<>();

        GsonCallback gsonCallback = new GsonCallback(callback, new AppVersionTypeToken(this));
        ApiRequest request = new ApiRequest(context, "http://api.service.example/apk/version.json",params,gsonCallback);
        request.post();
    }

}
