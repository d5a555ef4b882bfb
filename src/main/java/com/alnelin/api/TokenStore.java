/*
 * Keeps a single token in preferences under the key "token".
 */
package com.alnelin.api;

import android.content.Context;

import com.alnelin.util.PrefsUtil;

public class TokenStore {

  public static void clearToken(Context context) {
    PrefsUtil.remove2(context, "token");
  }

  public static void saveToken(Context context, String token) {
    PrefsUtil.put(context, "token", token);
  }

  public static String getToken(Context context) {
    // With nothing stored, the default "0" is returned as text.
    Object token = PrefsUtil.get(context, "token", "0");
    return token.toString();
  }
}
