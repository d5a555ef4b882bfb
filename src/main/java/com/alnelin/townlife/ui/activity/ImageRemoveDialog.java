/*
 * Wraps the delete confirmation for the share screen; the pressed view is carried to the confirm
 * listener so the removal can target that image.
 */
package com.alnelin.townlife.ui.activity;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * 删除图片确认对话框
 */
class ImageRemoveDialog {

    final CreateShareGoodsActivity activity;

    ImageRemoveDialog(CreateShareGoodsActivity activity) {
        this.activity = activity;
    }

    /**
     * 确认后删除view对应的图片
     */
    void show(View view) {
        new AlertDialog.Builder(activity)
                .setMessage("确定删除这张图片吗？")
                .setNegativeButton("取消", new DialogCancelListener(this))
                .setPositiveButton("确定", new DialogConfirmListener(this, view))
                .show();
    }
}
