/*
 * Blocks navigation to classes marked @RequireLogin while the user is not logged in, handing the
 * intent to redirectToLogin instead.
 */
package com.alnelin.interceptor;

import android.content.Context;
import android.content.Intent;

import com.alnelin.annotation.RequireLogin;

/**
 * 登录拦截器基类 <br>
 * <ul>
 *     <li> 子类可重写 isLoggedIn 方法指定登录状态的判断 </li>
 *     <li> 子类可重写 redirectToLogin 方法指定跳转登录界面的方式 </li>
 * </ul>
 *
 */
public abstract class LoginInterceptor implements Interceptor {

    /**
     * 判断当前是否处于已登录状态
     * @return 已登录返回true；返回false时，需要登录的界面会被拦截并跳转登录界面
     */
    public abstract boolean isLoggedIn(Context context);

    /**
     *
     * @param intent 真正的意向，被接管时不会响应
     * @return 是否接管
     */
    @Override
    public boolean intercept(Context context, Intent intent) {
        boolean continueInterceptor = false;
        // Intents without an explicit component are never intercepted and return false.
        if (null != intent.getComponent()) {
            String clazzName = intent.getComponent().getClassName();
            try {
                // Loads the target class by name so its annotation can be checked. If the class is
                // not found, the stack trace is printed and false is returned.
                Class<?> clazz = Class.forName(clazzName);
                if (clazz.isAnnotationPresent(RequireLogin.class)) {
                    // isLoggedIn is asked only for annotated targets, so unannotated screens never
                    // trigger it.
                    if (!isLoggedIn(context)) {
                        redirectToLogin(context, intent);
                        continueInterceptor = true;
                    }
                }
            } catch (ClassNotFoundException cnfe) {
                cnfe.printStackTrace();
            }
        }

        return continueInterceptor;
    }

    /**
     * 用于指定跳转登录界面的方式
     * @param realIntent 真正的intent，若登录成功后继续该intent就调用startActivity(realIntent)
     */
    public abstract void redirectToLogin(Context context, Intent realIntent);
}
