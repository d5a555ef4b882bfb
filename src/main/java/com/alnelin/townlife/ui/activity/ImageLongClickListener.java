/*
 * Asks before deleting an image when it is long-pressed.
 */
package com.alnelin.townlife.ui.activity;

import android.view.View;

/**
 * 长按图片，询问是否删除
 */
class ImageLongClickListener implements View.OnLongClickListener {

    final CreateShareGoodsActivity activity;

    ImageLongClickListener(CreateShareGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onLongClick(View v) {
        new ImageRemoveDialog(activity).show(v);
        // Returning true consumes the long press, so no click follows it.
        return true;
    }
}
