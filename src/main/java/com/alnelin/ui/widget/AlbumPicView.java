/*
 * Loads non-empty urls through Fresco with a listener that is handed this view; an empty url falls
 * back to the base class's setUrl with no such listener.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;

/**
 * A picture of the album picker; imageLoaded turns true once its image is shown.
 */
public class AlbumPicView extends DraweeView {

    boolean imageLoaded = false;

    public AlbumPicView(Context context) {
        super(context);
    }

    public AlbumPicView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setUrl(String url) {
        // Reset before any load, so a new or empty url never reports the previous image as loaded.
        imageLoaded = false;
        if (TextUtils.isEmpty(url)) {
            super.setUrl(url);
            return;
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setControllerListener(new AlbumPicListener(this))
                .setOldController(getController())
                .build());
    }
}
