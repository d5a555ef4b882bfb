/* Stand-in for the FenteNix pay SDK (com.fentenix.sdk.util.PayUrlConfig): where PayManager sends
 * its signed requests; the app's replacement server answers these (com.alnelin.server.PayApi). */
package com.fentenix.sdk.util;

public class PayUrlConfig {
    public static String payOrderUrl = "http://pay.fentenix.example/pay/order";
    public static String tempConfirmUrl = "http://pay.fentenix.example/pay/confirm";
}
