/*
 * Handles the slide-image request result for GoodsFragment. On code 200 the slide adapter is
 * emptied, refilled with the loaded images and redrawn, while other codes are only logged and the
 * old slides remain.
 */
package com.alnelin.townlife.ui.fragment;

import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.entity.SlideImage;

import java.util.List;

class SlideImageLoadCallback extends ResultCallback2 {

    final GoodsFragment fragment;

    SlideImageLoadCallback(GoodsFragment fragment) {
        this.fragment = fragment;
    }

    public void onSlideImagesLoaded(int code, final List<SlideImage> slideImages) {
        if (code == 200) {
            this.fragment.slideAdapter.clear();
            this.fragment.slideAdapter.addItems(slideImages);
            this.fragment.slideAdapter.notifyDataSetChanged();
        } else {
            com.common.log.Logger.d("get slide image list faild " + code);
        }
    }

    @Override
    public void onComplete(int code, Object data) {
        onSlideImagesLoaded(code, (List<SlideImage>)data);
    }
}
