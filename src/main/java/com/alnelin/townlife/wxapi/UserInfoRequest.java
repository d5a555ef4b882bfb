/*
 * A StringRequest for the user-info call that always decodes the body as UTF-8. Volley's default
 * StringRequest uses the charset from the response headers instead. Cache headers are still
 * parsed, so the normal caching rules apply.
 */
package com.alnelin.townlife.wxapi;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

class UserInfoRequest extends StringRequest {

    final WXEntryActivity activity;

    UserInfoRequest(WXEntryActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        try {
            // Decoding ignores the Content-Type charset, so non-ASCII nicknames come out as UTF-8.
            String jsonString = new String(response.data, "UTF-8");
            return Response.success(jsonString, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Any decoding exception becomes a ParseError, which Volley hands to the error
            // listener.
            return Response.error(new ParseError(e));
        }
    }

}
