/*
 * Copies plain text to the system clipboard through the ClipboardManager service, replacing its
 * current clip.
 */
package com.alnelin.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {

    /**
     * 复制文本到剪贴板
     */
    public static void copy(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip gets a null label, so it carries only the text.
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }
}
