/*
 * Uploads a shared-goods post with its images on a background thread. doInBackground calls
 * uploadShareGoods, which gathers the form fields and loads every image Uri as a scaled Bitmap. It
 * then signs the request and hands the fields and bitmaps to the API client's multipart upload.
 * The server reply reaches listener through UploadCallbackAdapter and ResponseHandler. The integer
 * returned from the background step reaches onUploadResult on the UI thread through onPostExecute.
 */
package com.alnelin.townlife.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.common.log.Logger;
import com.alnelin.api.ApiHelper;
import com.alnelin.api.ApiRequest;
import com.alnelin.api.ResponseHandler;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.MyApplication;
import com.alnelin.util.BitmapUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class ShareGoodsCreateTask extends AsyncTask<Object, Integer, Integer> {
    // 业务数据
    final int goodsTimesId;
    final String title;
    final String content;
    final Collection<Uri> images;

    // 基础数据
    final ShareGoodsService service;
    /**
     * Receives the server reply, wrapped in a ResponseHandler; it is not called with the 200/300
     * task result.
     */
    final ResultCallback2 listener;
    ShareGoodsCreateTask(
            ShareGoodsService service,
            int goodsTimesId,
            String title,
            String content,
            Collection<Uri> images,
            ResultCallback2 listener) {
        this.service = service;
        this.goodsTimesId = goodsTimesId;
        this.title = title;
        this.content = content;
        this.images = images;
        this.listener = listener;
    }
    /**
     * Returns 200 once uploadBitmaps returns and 300 if any step throws, so 200 only means the
     * upload was handed off.
     */
    protected Integer uploadShareGoods(Object... params) {
        Context context = MyApplication.getContext();
        try {
            // 准备数据
            Integer userId = ServiceLocator.getUserManager().getLoginUser().getId();
            // String.valueOf turns a null value into the text "null", so every key is always
            // present.
            Map<String, String> texts = new HashMap<>();
            texts.put("userId", String.valueOf(userId));
            texts.put("goodsTimesId", String.valueOf(goodsTimesId));
            texts.put("title", String.valueOf(title));
            texts.put("content", String.valueOf(content));
            // The list goes into the map before it is filled, so each bitmap added below lands
            // under "imgs"; an empty images collection still sends an empty "imgs" list.
            Map<String, List<Bitmap>> files = new HashMap<>();
            List<Bitmap> imgs = new ArrayList<>();
            files.put("imgs", imgs);
            for (Uri uri : images) {
                Bitmap bitmap = BitmapUtil.loadScaledBitmap(context, uri, 1080, 60);
                imgs.add(bitmap);
            }
            // 发送数据
            String url = ApiHelper.formatUrl("http://app-server.example/app/goods/shareGoods/create", texts);
            // Passes this task so the adapter can reach it, and wraps listener so the reply is
            // handled in the usual way.
            UploadCallbackAdapter cb = new UploadCallbackAdapter(this, new ResponseHandler(listener));
            // token and sign are added only after url is built from texts, so neither goes into
            // the formatted url.
            texts.put("token", ApiRequest.getDeviceToken(MyApplication.getContext()));
            // The signature covers url and all texts including token, but not sign itself, which
            // is put afterwards.
            texts.put("sign", ApiRequest.buildSignature(ApiConfig.getInstance().message, url, texts));
            ApiHelper.getClient(service.context).uploadBitmaps(url, texts, files, cb);
            return 200;
        } catch (Exception e) {
            // Any failure is only logged: no login user, a null images collection, or a failed
            // bitmap load ends as 300.
            Logger.d(e);
        }
        return 300;
    }
    /**
     * Runs on the UI thread with 200 or 300; it is empty here, so a subclass must override it to
     * react.
     */
    protected void onUploadResult(Integer result) {

    }
    @Override
    protected Integer doInBackground(Object[] params) {
        return uploadShareGoods(params);
    }

    @Override
    protected void onPostExecute(Integer result) {
        onUploadResult(result);
    }
}
