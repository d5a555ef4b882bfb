/*
 * Bridges ApiHttpClient's (state, data) reports to a ResultCallback2. The constructor checks
 * whether the generic type ClassUtils finds on the completion's class is a Collection, and
 * ApiRequest passes that answer on as expectsCollection so the data is parsed as a JSON array or
 * object. onCall sends state 200 to completeSuccess and every other state to completeWithStatus.
 */
package com.alnelin.api;

import java.sql.SQLException;
import java.util.Collection;

import org.json.JSONException;

import com.alnelin.net.callback.Callback;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.util.ClassUtils;

public class ResponseHandler implements Callback {

    protected String callbackTag;
    boolean collection = false;
    ResultCallback2 completion;

    public ResponseHandler(ResultCallback2 completion) {
        this.completion = completion;
        Class c = ClassUtils.getGenericClass(completion.getClass());
        collection = Collection.class.isAssignableFrom(c);
    }

    public ResultCallback2 getCompletion() {
        return completion;
    }

    /**
     * Forwards only the status; rowData is dropped, so the completion receives null.
     */
    public void completeWithStatus(int statusCode, Object rowData, ResultCallback2 completion) {
        completion.complete(statusCode, null);
    }

    public void completeSuccess(Object rowData, ResultCallback2 completion) throws SQLException, JSONException {
        completion.complete(200, rowData);
    }

    public void setCallbackTag(String callbackTag) {
        this.callbackTag = callbackTag;
    }

    public boolean isCollection() {
        return collection;
    }

    /**
     * 网络请求回调主入口
     * @param state 状态码：200为成功，非200为失败
     * @param data  数据，经json解析后的Object对象，可能为JSONArray、JSONObject或null
     */
    @Override
    public void onCall(int state, Object data) {
        // Any exception from completeSuccess, checked or not, is logged and turned into a 300
        // completion.
        if (state == 200) {
            try {
                completeSuccess(data, completion);
            } catch (Exception e) {
                com.common.log.Logger.d(e);
                completeWithStatus(300, data, completion);
            }
        } else {
            completeWithStatus(state, data, completion);
        }
    }
}
