package com.alnelin.ui.widget;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Fresco image view that takes its image as a URL string.
 */
public class DraweeView extends SimpleDraweeView {

    public DraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public DraweeView(Context context) {
        super(context);
    }

    public DraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Loads the image at the URL (http, res://, file://...); null or empty clears the image.
     */
    public void setUrl(String url) {
        // TextUtils.isEmpty catches null and "", and both clear the image.
        setImageURI(TextUtils.isEmpty(url) ? null : Uri.parse(url));
    }
}
