/*
 * The final flags are compile-time constants that are inlined into callers; the static flags for
 * referral and each payment channel can change at runtime and start true.
 */
package com.alnelin.townlife;

/**
 * 应用配置
 */
public class AppConfig {

    /**
     * 调试版本（初始化支付SDK）
     */
    public static final boolean IS_DEBUG = true;

    /**
     * 微信、银联使用备用支付方式编号（5、6），否则为 2、9999
     */
    public static final boolean USE_ALTERNATE_PAYWAY = false;

    /**
     * 推荐码功能
     */
    public static boolean referralEnabled = true;

    public static boolean alipayEnabled = true;

    public static boolean wechatEnabled = true;

    public static boolean unionpayEnabled = true;
}
