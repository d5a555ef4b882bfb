/*
 * Reads a color resource through a view: from API 23 via Context.getColor, which applies the
 * theme, and before that via the deprecated Resources.getColor.
 */
package android.databinding;

import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;

public class DynamicUtil {
    @SuppressWarnings("deprecation")
    public static int getColorFromResource(final android.view.View root, final int resourceId) {
        if (VERSION.SDK_INT >= VERSION_CODES.M) {
            return root.getContext().getColor(resourceId);
        } else {
            return root.getResources().getColor(resourceId);
        }
    }
}
