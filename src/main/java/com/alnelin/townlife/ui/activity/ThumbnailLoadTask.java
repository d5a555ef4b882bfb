/*
 * Loads a thumbnail for a picked image off the main thread and sets it on the share_image view
 * inside the given row. doInBackground delegates to loadThumbnail, and onPostExecute delegates to
 * showThumbnail.
 */
package com.alnelin.townlife.ui.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ImageView;

import com.common.log.Logger;
import com.alnelin.townlife.R;
import com.alnelin.util.BitmapUtil;

class ThumbnailLoadTask extends AsyncTask<Object, Object, Bitmap> {

    final CreateShareGoodsActivity activity;
    Uri uri;
    View imageView;

    public ThumbnailLoadTask(CreateShareGoodsActivity activity, Uri uri, View imageView) {
        this.activity = activity;
        this.uri = uri;
        this.imageView = imageView;
    }

    protected Bitmap loadThumbnail(Object[] params) {
        Bitmap b = null;
        // The Uri's path is passed as a file path, with 200 as the size argument. Any exception is
        // logged and leaves the result null.
        try {
            b = BitmapUtil.loadThumbnail(activity.getBaseContext(), uri.getPath(), 200);
        } catch (Exception e) {
            Logger.d(e);
            Logger.d("can't find this media uri thumbail:"
                    + uri.getPath());
        }
        return b;
    }

    protected void showThumbnail(Bitmap b) {
        // A null result leaves the image view as it was.
        if (b != null) {
            ImageView image_view = (ImageView) imageView.findViewById(R.id.share_image);
            image_view.setImageBitmap(b);
        }
        super.onPostExecute(b);
    }

    @Override
    protected Bitmap doInBackground(Object[] params) {
        return loadThumbnail(params);
    }

    @Override
    protected void onPostExecute(Bitmap b) {
        showThumbnail(b);
    }
}
