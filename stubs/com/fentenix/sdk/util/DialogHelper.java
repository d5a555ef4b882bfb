/* Stand-in for the FenteNix pay SDK (com.fentenix.sdk.util.DialogHelper): PayManager dismisses the
 * SDK's progress dialog when a reply comes; the stand-in never shows one, so there is nothing to
 * dismiss. */
package com.fentenix.sdk.util;

public class DialogHelper {

    public static void dismissProgressDialog() {
    }
}
