/*
 * Two callbacks, image add and submit, each receiving the triggering View.
 */
package com.alnelin.townlife.action;

import android.view.View;

public interface ImageSubmitListener {

    void onImageAdd(View view);

    void onSubmit(View view);
}
