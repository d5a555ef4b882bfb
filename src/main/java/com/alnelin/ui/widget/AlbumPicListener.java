/*
 * Fresco controller listener for an AlbumPicView: when the final image is set, it sets the owner's
 * imageLoaded flag and then passes the callback on to the base listener.
 */
package com.alnelin.ui.widget;

import android.graphics.drawable.Animatable;

import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;

class AlbumPicListener extends BaseControllerListener{

    final AlbumPicView owner;

    AlbumPicListener(AlbumPicView view) {
        owner = view;
    }

    public void onImageReady(String id, ImageInfo imageInfo, Animatable animatable) {
        owner.imageLoaded = true;

        super.onFinalImageSet(id, imageInfo, animatable);
    }

    @Override
    public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
        // The base listener passes the image info untyped, so it is cast to ImageInfo here before
        // onImageReady takes it.
        onImageReady(id, (ImageInfo) imageInfo, animatable);
    }
}
