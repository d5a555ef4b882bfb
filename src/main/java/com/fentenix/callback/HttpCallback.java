package com.fentenix.callback;

/**
 * From PayHttpTask, onError always receives a null code, and msg may be null.
 */
public interface HttpCallback {
    /**
     * http返回成功
     * @param requestType 请求类型
     * @param result 返回结果
     */
    void onResult(int requestType, String result);

    /**
     * 操作失败
     * @param code   错误码
     * @param msg   错误信息
     */
    void onError(int requestType, String code, String msg);
}
