package com.fentenix.request;

import com.fentenix.callback.HttpCallback;

import org.json.JSONObject;

/**
 * Settings for one PayHttpTask run. PayHttpTask clears body after a handled reply.
 */
public class RequestData {
	public String url;
	public JSONObject body;
	public HttpCallback callback;
    public int requestType;
    /**
     * When true, both the request and the reply use the MD5 + "#" + body envelope under AES hex.
     */
    public boolean signed;

	/**
	 * 构造器
	 * @param url url地址
	 * @param data 请求数据
	 * @param httpCallback 回调
	 * @param requestType 请求类型
     */
	public RequestData(String url,JSONObject data,HttpCallback httpCallback,int requestType,boolean signed){
		this.url = url;
		this.body = data;
		this.callback = httpCallback;
        this.requestType = requestType;
        this.signed = signed;
	}
}
