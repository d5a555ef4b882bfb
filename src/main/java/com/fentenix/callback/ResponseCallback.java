package com.fentenix.callback;

/**
 * Every field arrives in one call, whatever the value of isSuccess.
 */
public interface ResponseCallback
{
    /**
     * 服务端返回数据处理完成后，调用该方法将应用服务端返回的结果进行回调
     * @param isSuccess 结果状态 true 成功，false 失败
     * @param errCode 错误码
     * @param errName 错误描述
     * @param errMsg 错误详细信息
     * @param rawData 返回数据
     */
    void onResponse(boolean isSuccess, int errCode, String errName, String errMsg, String rawData);
}
