/*
 * Callback contract through which a picker hands back one image URI, one decoded bitmap, or
 * several URIs.
 */
package com.alnelin.townlife.ui.widget;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.List;

public interface AvatarPickListener {
    void onUriSelected(Uri uri);

    void onBitmapSelected(Bitmap bitmap);

    void onUrisSelected(List<Uri> uris);
}
