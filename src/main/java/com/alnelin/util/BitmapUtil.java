/*
 * Loads images and video thumbnails from content or file URIs into Android bitmaps or encoded
 * bytes, scaling, rotating and re-encoding them along the way. Orientation comes from the
 * MediaStore orientation column and falls back to EXIF tags read from a path. loadScaledBitmap
 * runs scale, rotate and a JPEG round trip in that order, recycling intermediate bitmaps as it
 * goes. loadThumbnail takes video thumbnails straight from MediaStore; for images it goes through
 * compressImageToBytes, which subsamples while decoding and then encodes at quality 100, and it
 * caps the result with limitBitmapSize.
 */
package com.alnelin.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class BitmapUtil {

    private static String TAG = BitmapUtil.class.getSimpleName();

    /**
     * Returns the orientation in degrees. 0,90,180,270
     */
    public static int getImageOrientation(Context context, String photoUri) {
        int ret = 0;

        // If photo is a content://media/external/images/media/23 type of content, check MediaStore
        photoUri = photoUri.replace("file://", "");
        Uri of = null;
        if (!photoUri.contains("content://")) {//判断是否数据库的uri
            of = Uri.parse("content://media" + photoUri);
        } else {
            of = Uri.parse(photoUri);
        }

        try {
            Cursor cur = context.getContentResolver().query(of, new String[]{MediaStore.Images
                    .ImageColumns.ORIENTATION}, null, null, null);
            if (cur != null) {
                // An empty cursor leaves ret at 0, which also triggers the EXIF fallback.
                if (cur.moveToFirst()) {
                    ret = cur.getInt(cur.getColumnIndex(MediaStore.Images.ImageColumns.ORIENTATION));
                }
                cur.close();
            }
        } catch (Exception e) {
            Log.e(TAG, "getImageOrientation", e);
        }

        // Fall back to the EXIF data when MediaStore gives no orientation
        if (ret == 0) {
            ret = getExifOrientation(photoUri);
        }

        return ret;
    }

    public static int getExifOrientation(String photoUri) {
        int ret = 0;
        try {
            ExifInterface ei = new ExifInterface(photoUri);
            // A missing tag defaults to 0, and codes outside the four listed (flips, transposes,
            // undefined) leave ret at 0, as does an IOException from opening the file.
            switch (ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)) {
                case ExifInterface.ORIENTATION_NORMAL:
                    ret = 0;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    ret = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    ret = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    ret = 270;
                    break;
            }
        } catch (IOException e) {
            Log.e(TAG, "getExifOrientation", e);
        }
        return ret;
    }

    /**
     * Load an image specified by the given uri.
     *
     * @param ctx      application context
     * @param uri      uri of image, file, or resource to load
     * @param suggestedSizd suggested image width, or -1 to keep the original size
     * @param quality  jpeg quality
     * @return the scaled, rotated and jpeg-compressed bitmap
     * @throws IOException
     */
    public static Bitmap loadScaledBitmap(Context ctx, Uri uri, int suggestedSizd, int quality)
            throws IOException {
        //Source bitmap
        Bitmap bitmap = MediaStore.Images.Media.getBitmap(ctx.getContentResolver(), uri);

        //First step : scale the bitmap
        if (suggestedSizd != -1) {
            // The factor is taken from the width alone and applied to both sides, so the aspect
            // ratio is kept, e.g. a 2000x1500 source with size 500 gives 0.25 and a 500x375
            // result.
            float scaleHeight = (float) suggestedSizd / bitmap.getWidth();
            Bitmap bitmapCore = scaleBitmap(bitmap, scaleHeight);
            // createBitmap can hand back the source itself when nothing changes, so the source is
            // recycled only when a new bitmap was made.
            if (bitmapCore != bitmap) {
                bitmap.recycle();
            }
            bitmap = bitmapCore;
        }

        //Second step: orientation
        int currentOrientation = getImageOrientation(ctx, uri.getPath());
        if (currentOrientation != 0) {
            // rotateBitmap itself recycles its input when it produces a new bitmap.
            Bitmap bitmapCore = rotateBitmap(bitmap, currentOrientation);
            bitmap.recycle();
            bitmap = bitmapCore;
        }

        //Third step : compress to jpeg
        Bitmap bitmapCore = compressToJpeg(bitmap, quality);
        bitmap.recycle();
        bitmap = bitmapCore;

        return bitmap;
    }

    /**
     * Load an image thumbnail and scale it.
     *
     * @param context
     * @param uriString
     * @param targetWidth
     * @return bitmap at specified size
     */
    public static Bitmap loadThumbnail(Context context,String uriString, int targetWidth) {
        if(uriString == null || context == null) {//判断uri是否为空,context为空,return null
            return null;
        }

        Uri uri = null;
        // Same path-to-content-URI rule as in getImageOrientation.
        if (!uriString.contains("content://")) {//判断是否数据库的uri
            uri = Uri.parse("content://media" + uriString);
        } else {
            uri = Uri.parse(uriString);
        }

        Bitmap bitmap = null;
        // Video is detected by the substring "video" anywhere in the string, not by MIME type.
        if(uriString.contains("video")) {//判断是否为视频
            int videoId = 0;
            try {
                // A non-numeric last segment leaves the id at 0.
                videoId = Integer.parseInt(uri.getLastPathSegment());
            } catch (NumberFormatException e) {
                // keep id 0
            }
            ContentResolver crThumb = context.getContentResolver();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            // MINI_KIND asks MediaStore for its small thumbnail; inSampleSize 1 means no further
            // subsampling, and a null result ends the method with null.
            bitmap = MediaStore.Video.Thumbnails.getThumbnail(crThumb,
                    videoId, MediaStore.Video.Thumbnails.MINI_KIND,
                    options);
            if(bitmap != null) {

            } else {
                return null;
            }

        }else {//显示为图片
            // A null encoding type means JPEG; the orientation is looked up from the raw string
            // before the bytes are built.
            byte[] imageBytes = compressImageToBytes(context, uri, targetWidth, null, getImageOrientation(context, uriString));

            if (imageBytes != null && imageBytes.length > 0) {
                try {
                    bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length);
                    if (bitmap != null) {
                        return limitBitmapSize(bitmap, targetWidth);
                    }
                } catch (OutOfMemoryError e) {
                    Log.e(TAG, "OutOfMemoryError Error in setting image: "+e);
                    return null;
                }
            }

            return null;
        }
        // Reduce the size of the bitmap if it's wider than the max size.
        if (bitmap != null) {
            bitmap = limitBitmapSize(bitmap, targetWidth);
        }

        return bitmap;
    }

    public static Bitmap scaleBitmap(Bitmap bitmapOrg, float scaleHeight) {
        // Both sides use the same factor and are truncated by the int cast, e.g. 1001x751 at 0.5
        // gives 500x375.
        int newHeight = (int) (bitmapOrg.getHeight() * scaleHeight);
        int newWidth = (int) (bitmapOrg.getWidth() * scaleHeight);

        return resizeBitmap(bitmapOrg, newWidth, newHeight);
    }

    public static Bitmap rotateBitmap(Bitmap bitmapOrg, int rotateAngle) {
        Matrix matrix = new Matrix();
        // A 90 or 270 degree rotation makes createBitmap swap width and height in the output.
        matrix.postRotate(rotateAngle);

        Bitmap rotatedBitmap = null;
        try {
            rotatedBitmap = Bitmap.createBitmap(bitmapOrg, 0, 0, bitmapOrg.getWidth(), bitmapOrg.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {
            // fall through and keep the original bitmap
        }
        // On OutOfMemoryError or a null result the original is returned unrotated and not
        // recycled; otherwise the original is recycled, so callers must stop using it.
        if (rotatedBitmap == null) {
            rotatedBitmap = bitmapOrg;
        }

        if (bitmapOrg != rotatedBitmap) {
            bitmapOrg.recycle();
        }

        return rotatedBitmap;
    }

    public static Bitmap resizeBitmap(Bitmap bitmapOrg, int newWidth, int newHeight) {
        int if_width = bitmapOrg.getWidth();
        int if_height = bitmapOrg.getHeight();

        Matrix matrix = new Matrix();
        // Separate x and y factors let the output reach the exact target size even when that
        // changes the aspect ratio; the source bitmap is left as is.
        float scaleWidth = ((float) newWidth) / if_width;
        float scaleHeight = ((float) newHeight) / if_height;
        matrix.postScale(scaleWidth, scaleHeight);
        Bitmap bitmapResize = Bitmap.createBitmap(bitmapOrg, 0, 0, if_width, if_height, matrix, true);

        return bitmapResize;
    }

    public static Bitmap compressBitmap(Bitmap bitmap, int quality, Bitmap.CompressFormat format) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // Encodes to memory and decodes again, returning a new bitmap with the format's loss;
        // decodeStream yields null when the bytes cannot be decoded.
        bitmap.compress(format, quality, os);
        ByteArrayInputStream is = new ByteArrayInputStream(os.toByteArray());
        Bitmap dstBitmap = BitmapFactory.decodeStream(is);

        return dstBitmap;
    }

    public static byte[] compressImageToBytes(Context context, Uri imageUri, int desiredWidth, String encodingType, int rotate) {
        byte[] compressedBytes = null;

        // A null context or uri, or a width of 0 or less, skips all work and returns null.
        if (context != null && imageUri != null && desiredWidth > 0) {
            String fileName = null;
            // Content URIs are resolved to a file path through the DATA column; if none is found
            // the URI string itself is turned into a path below.
            if (imageUri.toString().contains("content:")) {
                Cursor cursor = null;
                try {
                    String[] proj = {MediaStore.Images.Media.DATA};
                    cursor = context.getContentResolver().query(imageUri, proj, null, null, null);
                    if (cursor != null && cursor.moveToFirst()) {
                        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                        fileName = cursor.getString(column_index);
                    }
                } catch (IllegalStateException e) {

                    Log.d(BitmapUtil.class.getName(), "IllegalStateException querying content:" + imageUri);
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }

            if (TextUtils.isEmpty(fileName)) {
                fileName = imageUri.toString();
                fileName = fileName.replace("content://media", "");
                fileName = fileName.replace("file://", "");
            }

            // Read the image bounds only

            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only outWidth and outHeight without allocating pixels; an unreadable file sets
            // outWidth to -1, which keeps scale at 1 below.
            options.inJustDecodeBounds = true;
            try {
                BitmapFactory.decodeFile(fileName, options);
            } catch (OutOfMemoryError e) {
                Log.e(TAG, "OutOfMemoryError Error in setting image: " + e);
                return compressedBytes;
            }


            //Step1: determine the power-of-two sample size
            int scale = 1;
            if (desiredWidth > 0 && options.outWidth > desiredWidth) {
                // The exponent is log base 2 of outWidth/desiredWidth, rounded, e.g. 4000 to 500
                // gives exponent 3 and scale 8 (500 wide), while 3000 to 500 gives 2.585, rounded
                // to 3, so the decoded image is 375 wide, below the target.
                scale = (int) Math.pow(2, (int) Math.round(Math.log(desiredWidth / (double) options.outWidth) / Math.log(0.5)));
            }

            // Loading a scaled down version into memory
            BitmapFactory.Options options1 = new BitmapFactory.Options();
            options1.inSampleSize = scale;

            Bitmap unscaledBitmap = null;
            try {
                unscaledBitmap = BitmapFactory.decodeFile(fileName, options1);
                if (unscaledBitmap == null) {
                    return compressedBytes;
                }
            } catch (OutOfMemoryError e) {
                Log.e(TAG, "OutOfMemoryError Error in setting image: " + e);
                return compressedBytes;
            }

            ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The height keeps the decoded aspect ratio, so both factors come out nearly equal and
            // min guards against rounding, e.g. 375x250 with width 500 gives height 333 and a
            // factor of about 1.333.
            int desiredHeight = (int) Math.rint((float) desiredWidth / unscaledBitmap.getWidth() * unscaledBitmap.getHeight());
            int sWidth = unscaledBitmap.getWidth();
            int sHeight = unscaledBitmap.getHeight();
            float yscale = ((float) desiredWidth / sWidth);
            float xscale = ((float) desiredHeight / sHeight);
            float scalefactor = Math.min(yscale, xscale);
            Matrix matrix = new Matrix();
            matrix.postScale(scalefactor, scalefactor);

            // setRotate resets the matrix, so when rotate is non-zero the scale set above no
            // longer applies and the output keeps the subsampled size, only rotated.
            if (rotate != 0) {
                matrix.setRotate(rotate);
            }

            Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
            // Only "png" in any case selects PNG; null or any other value gives JPEG.
            if (encodingType != null && encodingType.equalsIgnoreCase("png")) {
                compressFormat = Bitmap.CompressFormat.PNG;
            }
            Bitmap unscaledBitmap2 = null;
            try {
                unscaledBitmap2 = Bitmap.createBitmap(unscaledBitmap, 0, 0, unscaledBitmap.getWidth(), unscaledBitmap.getHeight(), matrix, true);
                if (unscaledBitmap2 == null) {
                    return compressedBytes;
                }
            } catch (OutOfMemoryError e) {
                Log.e(TAG, "OutOfMemoryError Error in setting image: " + e);
                return compressedBytes;
            } catch (NullPointerException e) {
                Log.e(TAG, "Bitmap.createBitmap has thrown a NPE internally. This should never happen: " + e);
                return compressedBytes;
            }

            // Quality 100 gives the least JPEG loss; PNG ignores the quality value.
            unscaledBitmap2.compress(compressFormat, 100, os);

            unscaledBitmap.recycle();
            unscaledBitmap2.recycle();
            compressedBytes = os.toByteArray();
        }
        return compressedBytes;
    }

    public static Bitmap compressToJpeg(Bitmap bitmapOrg, int quality) {
        return compressBitmap(bitmapOrg, quality, Bitmap.CompressFormat.JPEG);
    }

    /**
     * Reduce the size of the bitmap if it's wider or taller than the max size.
     *
     * @param bitmapSrc    The original bitmap.
     * @param desiredWidth The desired max width and height.
     * @return The new bitmap or the original bitmap.
     */
    public static Bitmap limitBitmapSize(Bitmap bitmapSrc, int desiredWidth) {
        // If bitmap needs to be scaled to bet withing the max size and a new bitmap will be returned.
        int desiredHeight= desiredWidth;
        // desiredWidth bounds both sides: the longer side is set to it and the other is scaled to
        // match, e.g. 1000x2000 with 500 gives 250x500 and 800x800 gives 500x500; a bitmap already
        // within bounds is returned as the same instance and the source is never recycled.
        if (bitmapSrc.getWidth() > desiredWidth  || bitmapSrc.getHeight() > desiredHeight) {
            if (bitmapSrc.getHeight() > bitmapSrc.getWidth()) {
                desiredWidth =  (int) (desiredHeight / (float) bitmapSrc.getHeight() * bitmapSrc.getWidth());
            } else {
                desiredHeight = (int) ((float) desiredWidth / bitmapSrc.getWidth() * bitmapSrc.getHeight());
            }
            bitmapSrc = Bitmap.createScaledBitmap(bitmapSrc, desiredWidth, desiredHeight, true);
        }
        return bitmapSrc;
    }
}
