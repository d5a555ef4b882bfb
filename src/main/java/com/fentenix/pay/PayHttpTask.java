/*
 * Runs one POST described by a RequestData with Apache HttpClient, either on a new thread or on
 * the caller's, and reports the outcome to data.callback. When signed, the body JSON is prefixed
 * with its MD5 and "#" and then AES-hex encrypted; the reply is decrypted, split at the first "#"
 * and checked against the MD5 of the rest. Plain text goes to onResult with the request type,
 * while a non-200 status, a checksum mismatch or any exception goes to onError unless cancel was
 * called. The client and request fields are shared with cancel, which may run on another thread.
 */
package com.fentenix.pay;

import android.util.Log;

import com.fentenix.request.RequestData;
import com.fentenix.sdk.util.AesHexCipher;
import com.fentenix.sdk.util.Md5Util;

import java.io.IOException;
import java.net.HttpURLConnection;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;

public class PayHttpTask implements Runnable {
    DefaultHttpClient client;
	/**
	 * Counts attempts: execute increments it before trying, and cancel sets it to 1 so the catch
	 * takes the reporting branch.
	 */
	int retryCount = 0;
	/**
	 * Set by cancel so that a request aborted on purpose produces no failure callback.
	 */
	private boolean cancelled = false;
	HttpPost request;
    RequestData data;

	public PayHttpTask(RequestData data) {

        this.data = data;
	}

	/**
	 * The errorcode argument is not forwarded; the callback gets the request type, a null code and
	 * str as the message.
	 */
	private void notifyFailure(String errorcode, String str) {
		Log.d("callback", "connectFailed中netRes.onNetListener： "+ data.callback);
		if (data.callback != null) {
			data.callback.onError(data.requestType, null, str);
		}
	}

	/**
	 * Closes the current connection and reruns execute on the same thread with the same
	 * RequestData.
	 */
	private void stop() {
		closeConnection();
		execute();
	}

	// 关闭client并中止请求
	private void closeConnection() {
		try {
			if (client != null) {
				client.getConnectionManager().shutdown();
				client = null;
			}
			if (request != null) {
				if (!request.isAborted()) {
					request.abort();
				}
				request = null;
			}
		} catch (Exception e) {
			Log.w("HttpRequest", "HttpRequest：004:" + e.toString());
		}
	}

	/** 在新线程中执行请求 */
	public void start2() {
		// Resets the attempt counter, then runs this task on a fresh thread, so callbacks arrive
		// off the caller's thread.
		this.retryCount = 0;
        new Thread(this).start();
	}

	/** 在当前线程执行请求 */
	public void execute() {
		Log.d("relinkTimes", retryCount + "");
		if (data.requestType == 1) {
			Log.d("SMS_PAY_ORDER", "发起生成订单请求");
		} else if (data.requestType == 2){
			Log.d("SMS_PAY_ORDER", "确认订单请求");
		}
		try {
			retryCount++;
			Log.d("HttpRequest", "url:" + data.url);
			String msg = "";
			request = new HttpPost(this.data.url);
			Log.d("HttpRequest", "json = " + data.body.toString());
			Log.d("sfsfs", "url:" +data.url + " msg = " + data.body.toString());
            // Example: body {"a":1} becomes md5({"a":1}) + "#" + {"a":1}, which is then encrypted;
            // when signing is off or body is null, msg stays empty and an empty entity is posted.
            if(data.signed && data.body!=null) {
                String body = data.body.toString();
                body = Md5Util.md5(body) + "#" + body;
                msg = AesHexCipher.encrypt(body);
            }
            Log.d("HttpRequest", "msg = " + msg);
            StringEntity reqentity = new StringEntity(msg, "UTF-8");
            request.setEntity(reqentity);
            client = new DefaultHttpClient();
            // Connect and read both time out after 5000 ms, so a stalled server surfaces as an
            // exception.
            client.getParams().setParameter(
                    CoreConnectionPNames.CONNECTION_TIMEOUT, 5000);
            client.getParams().setParameter(
                    CoreConnectionPNames.SO_TIMEOUT, 5000);
            if (data.requestType == 2) {
                Log.d("CONFIRM_ORDER", " 确认支付结果：网络通信1");
            }
            HttpResponse response = client.execute(request);
            if (data.requestType == 2) {
                Log.d("CONFIRM_ORDER", " 确认支付结果：网络通信1。。。");
            }
            final int rc = response.getStatusLine().getStatusCode();
            if (data.requestType == 2) {
                Log.d("CONFIRM_ORDER", " 确认支付结果：网络通信2，rc： " + rc);
            }
			Log.d("HttpRequest", "result = " + rc);
			if (data.requestType == 2) {
				Log.d("CONFIRM_ORDER", " 确认支付结果：网络通信2，HttpURLConnection.HTTP_OK： " + HttpURLConnection.HTTP_OK);
			}
			// Only exactly 200 counts; any other status is turned into an exception so it shares
			// the failure path.
			if (rc != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP response code: " + rc);
			}
			HttpEntity entity = response.getEntity();
			if(data.requestType == 2){
				Log.d("CONFIRM_ORDER", " 确认支付结果：网络通信2，entity： " + entity);
			}
			if (entity != null) {
                String rspStr = null;
                rspStr = EntityUtils.toString(entity);
                String message = null;
                if(data.signed) {
                    msg = AesHexCipher.decrypt(rspStr);
                    // If the decrypted text has no "#", message stays null and onResult receives
                    // null.
                    if(msg!=null && msg.contains("#")) {
                        String cs = msg.substring(0,msg.indexOf("#"));
                        msg = msg.substring(msg.indexOf("#")+1,msg.length());
                        message = msg;
                        // Example: "c1#payload" yields checksum c1 and message payload; if c1 does
                        // not equal md5(payload), the exception routes to the failure callback.
                        if(!cs.equals(Md5Util.md5(msg))){
                            throw new Exception("Signature verification failed : "+rc);
                        }
                    }
                }else{
                    message = rspStr;
                }
				if (data.requestType == 2) {
					Log.d("CONFIRM_ORDER", " 确认支付结果：网络通信3");
				}
				if (null != data.callback) {
					data.callback.onResult(data.requestType, message);
				}
			}else {
                if (data.requestType == 2) {
                    Log.d("CONFIRM_ORDER", " 确认支付结果：网络通信4，connectFailed");
                }
                notifyFailure("Exception", null);
			}
			data.body = null;
		} catch (Exception e) {
            e.printStackTrace();
            Log.w("HttpRequest", "HttpRequest：003:" + e.toString());
			if (data.requestType == 2) {
				Log.d("CONFIRM_ORDER", "isCanceled: " + cancelled
						+ " 确认支付结果：通信异常 " + e.toString() +
					" \nrelinkTimes < AppData.RETRY_TIMES: " + (retryCount <= 0));
			}
			if (retryCount > 0) {
                if (!cancelled) {
                    retryCount = 0;

                    notifyFailure("Exception", e.toString());
                }
			} else {
				stop();
			}
		} finally {
          // Runs after both success and failure, so the client is shut down and the request
          // aborted either way.
          closeConnection();
        }
	}

	/**
	 * Marks the task cancelled and aborts any connection in flight; an exception caused by that
	 * abort then meets the flag and is not reported.
	 */
	public void cancel() {
		cancelled = true;
		retryCount = 1;
		closeConnection();
	}

    @Override
    public void run() {
        execute();
    }
}
