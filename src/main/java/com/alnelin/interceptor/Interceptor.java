/*
 * Checks an Intent before it is used; LoginInterceptor returns true when it takes the intent over.
 */
package com.alnelin.interceptor;

import android.content.Context;
import android.content.Intent;

/**
 * 拦截器
 */
public interface Interceptor {

	public boolean intercept(Context context, Intent intent);
}
