/*
 * Non-empty urls load through a new Fresco controller that reuses the old one and carries
 * sizeListener. Empty urls go to the base class's setUrl without that listener, so no ratio is
 * taken from them.
 */
package com.alnelin.ui.widget;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * DraweeView whose height follows the loaded image: once the image is there its width/height ratio
 * becomes the view's aspect ratio, so a full-width view shows the whole image.
 */
public class AutoHeightDraweeView extends DraweeView {

    /**
     * One listener is shared by every load of this view, and it acts only when the final image is
     * set.
     */
    final BaseControllerListener<ImageInfo> sizeListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            // A zero or unknown height is skipped rather than divided by, keeping the current
            // ratio.
            if (imageInfo != null && imageInfo.getHeight() > 0) {
                // Example: an 800×400 image gives 2.0, so a view 360 px wide is laid out 180 px
                // tall.
                setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
            }
        }
    };

    public AutoHeightDraweeView(Context context) {
        super(context);
    }

    public AutoHeightDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            super.setUrl(url);
            return;
        }
        setController(Fresco.newDraweeControllerBuilder()
                .setUri(Uri.parse(url))
                .setControllerListener(sizeListener)
                .setOldController(getController())
                .build());
    }
}
