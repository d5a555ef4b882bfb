/*
 * Routes activity launches through registered interceptors. Each interceptor is checked in the
 * order it was added, and the first one that returns true stops the launch; if none do, the
 * context starts the activity.
 */
package com.alnelin;

import android.content.Context;
import android.content.Intent;

import com.alnelin.interceptor.Interceptor;

import java.util.LinkedList;
import java.util.List;

public class IntentRouter {

	static List<Interceptor> interceptors;
	static
	{
		interceptors = new LinkedList<Interceptor>();
	}
	/**
	 * 分发intent，拦截器处理后不再启动
	 */
	public static void dispatch(Context context, Intent intent) {
		for (Interceptor interceptor : interceptors) {
			if (interceptor.intercept(context, intent))
			{
				return;
			}
		}
		context.startActivity(intent);
	}

	/**
	 * 分发activity
	 */
	public static void dispatchToClass(Context context, Class clazz) {
		// Builds an explicit intent for the class, so interceptors also see launches that start
		// from a class.
		Intent intent = new Intent(context, clazz);
		dispatch(context,intent);
	}

	/**
	 * 注册拦截器
	 */
	public static void addInterceptor(Interceptor interceptor)
	{
		interceptors.add(interceptor);
	}
}
