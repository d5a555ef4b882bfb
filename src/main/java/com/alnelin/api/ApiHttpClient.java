/*
 * Sends HTTP calls through two clients: a Volley RequestQueue backed by an OkHttpStack for form,
 * query and JSON requests, and a separate OkHttpClient for multipart uploads that report progress.
 * Every Volley request gets a 150-second timeout and no retries before it is queued. Replies on
 * the form-POST, JSON-POST and upload paths go through handleResponse, which reads the envelope's
 * state and data and calls the Callback with a state code and a JSONObject, JSONArray or null. The
 * error listeners on those paths report state 300. One instance is shared through getInstance.
 */
package com.alnelin.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Headers;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.MultipartBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.RequestBody;
import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ProgressCallback;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiHttpClient {

    /**
     * Created lazily by getInstance with double-checked locking; volatile makes the fully built
     * instance visible to other threads once it is assigned.
     */
    private volatile static ApiHttpClient instance;
    /**
     * Static, but assigned in the constructor, which runs only once under getInstance's lock.
     */
    private static RequestQueue requestQueue;

    private OkHttpClient httpClient;

    private ApiHttpClient(Context context){
        requestQueue = Volley.newRequestQueue(context, new OkHttpStack(new OkHttpClient()));
        httpClient = new OkHttpClient();
    }

    /**
     * Only the first caller's Context builds the queue; later calls return the same instance
     * whatever Context they pass.
     */
    public static ApiHttpClient getInstance(Context context){
        if(instance == null){
            synchronized (ApiHttpClient.class){
                if(instance == null){
                    instance = new ApiHttpClient(context);
                }
            }
        }
        return instance;
    }

    /**
     * Builds the multipart body and hands it to ProgressRequestBody together with an
     * UploadProgressListener, which forwards byte counts to progressCallback.
     */
    @NonNull
    private ProgressRequestBody createUploadRequest(ProgressCallback progressCallback, MultipartBuilder builder) {
        return new ProgressRequestBody(builder.build(),
                new UploadProgressListener(this, progressCallback));
    }

    private String buildUrl(int method, String url, Map<String, String> params){
        if(method == Request.Method.GET){
            if (params != null && params.size() > 0) {
                // A '?' at index 0 does not count as an existing query, because indexOf must be
                // greater than zero.
                if (url.indexOf("?") > 0) {
                    if (!url.endsWith("&"))
                        url += "&";
                } else {
                    url += "?";
                }
                Iterator it = params.keySet().iterator();

                while (it.hasNext()) {
                    Object key = it.next();
                    String value = params.get(key);

                    try {
                        value = URLEncoder.encode(value, "UTF-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    url += key + "=" + value + "&";
                }
                // Drops the '&' left after the last pair.
                url = url.substring(0, url.length() - 1);
            }
        }
        return url;
    }

    private void applyRetryPolicy(Request request){
        // 150000 ms timeout with zero retries, so Volley sends a slow request only once.
        request.setRetryPolicy(new DefaultRetryPolicy(150000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    private void executeUpload(String url, final ProgressCallback progressCallback, final ProgressRequestBody requestBody) {
        com.squareup.okhttp.Request requestCall = new com.squareup.okhttp.Request.Builder().url(url).post(requestBody).build();
        Call call = httpClient.newCall(requestCall);
        // Asynchronous; OkHttpUploadCallback receives the failure or the response on an OkHttp
        // worker thread.
        call.enqueue(new OkHttpUploadCallback(this, progressCallback));
    }

    /**
     * Expects a JSON envelope with an int "state" and an optional "data". For
     * {"state":200,"data":{"id":1}} with expectsCollection false, the callback gets (200,
     * JSONObject). A null or absent data gives (state, null).
     */
    void handleResponse(String op, boolean expectsCollection, Callback callback) {
        try {
            // An empty body is reported as 300, the same as a body that cannot be parsed.
            boolean empty = TextUtils.isEmpty(op);
            if(!empty){
                JSONObject e = new JSONObject(op);
                int state = e.getInt("state");
                Object value = null;
                if(!e.isNull("data")){
                    // If data has the other shape, getJSONArray or getJSONObject throws and the
                    // result becomes 300; a missing state field ends the same way.
                    if(expectsCollection){
                        value = e.getJSONArray("data");
                    }else{
                        value = e.getJSONObject("data");
                    }
                }
                callback.onCall(state, value);
            }else{
                callback.onCall(300, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onCall(300, null);
        }
    }

    /**
     * Each entry becomes a plain form-data part named by its key, with no content type.
     */
    private void addFormFields(Map<String, String> params, MultipartBuilder builder){
        if(params != null && !params.isEmpty()){
            Iterator iterator = params.keySet().iterator();
            while(iterator.hasNext()){
                String key = (String) iterator.next();
                Headers headers = Headers.of("Content-Disposition", "form-data; name=\"" + key + "\"");
                RequestBody requestBody = RequestBody.create(null, params.get(key));
                builder.addPart(headers, requestBody);
            }
        }
    }

    /**
     * ParamsStringRequest supplies params as the form body, and StringResponseListener parses the
     * reply through handleResponse with expectsCollection.
     */
    public Request postForm(String url, Map<String, String> params, final boolean expectsCollection, final Callback callback){
        StringRequest postRequest = new ParamsStringRequest(this, Request.Method.POST, url,
                new StringResponseListener(this, expectsCollection, callback),
                new ErrorResponseListener(this, callback), params);
        applyRetryPolicy(postRequest);
        requestQueue.add(postRequest);
        return postRequest;
    }

    /**
     * json is sent as the request body; the reply JSONObject is parsed as an envelope whose data
     * must be an object or null.
     */
    public JsonObjectRequest postJson(String url, String json, Callback callback){
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.POST, url, json,
                new JsonResponseListener(this, callback), new JsonErrorListener(this, callback));

        applyRetryPolicy(jsonObjectRequest);
        requestQueue.add(jsonObjectRequest);
        return jsonObjectRequest;
    }

    // compresses every bitmap to JPEG and uploads them as files
    public void uploadBitmaps(String url, Map<String, String> params, Map<String, List<Bitmap>> bitmaps,
                                     final ProgressCallback progressCallback){
        // Keys whose bitmap list is empty are not passed to uploadFiles. An IOException from the
        // streams reports state 300 and sends nothing.
        try {
            Map<String, List<byte[]>> filesMap = new HashMap<>();
            Iterator iterator1 = bitmaps.keySet().iterator();
            while (iterator1.hasNext()){
                String type = (String) iterator1.next();
                List<Bitmap> list = bitmaps.get(type);
                List<byte[]> files = new ArrayList<>();
                for(Bitmap bitmap : list){
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                    baos.flush();
                    byte[] newArr = baos.toByteArray();
                    files.add(newArr);
                    baos.close();
                }
                if(!files.isEmpty()){
                    filesMap.put(type, files);
                }
            }
            uploadFiles(url, params, filesMap, progressCallback);
        } catch (IOException e) {
            e.printStackTrace();
            progressCallback.onCall(300, null);
        }
    }

    /**
     * buildUrl appends params to the URL as a query; replies go to StringResponseListener2 and
     * errors go to LogErrorListener.
     */
    public Request getString(String url, Map<String, String> params, final boolean expectsCollection, final Callback callback){
        StringRequest stringRequest = new StringRequest(Request.Method.GET, buildUrl(Request.Method.GET, url, params),
                new StringResponseListener2(this, expectsCollection, callback), new LogErrorListener(this, callback));
        applyRetryPolicy(stringRequest);
        requestQueue.add(stringRequest);
        return stringRequest;
    }
    /**
     * Same flow as postJson but with GET; json is still passed as the body argument of
     * JsonObjectRequest.
     */
    public JsonObjectRequest getJson(String url, String json, Callback callback){
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, json,
                new JsonResponseListener2(this, callback), new ReportingErrorListener(this, callback));
        applyRetryPolicy(jsonObjectRequest);
        requestQueue.add(jsonObjectRequest);
        return jsonObjectRequest;
    }

    /**
     * Form fields are added first. Then each byte array becomes one octet-stream part named by its
     * map key, so several files can share a name. Each filename is the current time in
     * milliseconds.
     */
    public void uploadFiles(String url, Map<String, String> params, Map<String, List<byte[]>> files, ProgressCallback progressCallback){
        MultipartBuilder builder = new MultipartBuilder().type(MultipartBuilder.FORM);
        addFormFields(params, builder);
        if(files != null && !files.isEmpty()){
            Iterator iterator = files.keySet().iterator();
            while (iterator.hasNext()){
                String type = (String) iterator.next();
                List<byte[]> list = files.get(type);
                for(byte[] bytes : list){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
                    Headers headers = Headers.of("Content-Disposition","form-data; name=\"" + type + "\"; filename=\"" + System.currentTimeMillis() + "\"");
                    builder.addPart(headers, requestBody);
                }
            }
        }
        ProgressRequestBody requestBody = createUploadRequest(progressCallback, builder);
        executeUpload(url, progressCallback, requestBody);
    }

}
