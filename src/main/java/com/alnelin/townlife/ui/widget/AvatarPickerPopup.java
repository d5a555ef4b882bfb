/*
 * Popup that lets the user take a photo or pick one from the gallery, then passes the resulting
 * image to every registered AvatarPickListener. The popup launches the camera, gallery or crop
 * intent through the host activity and then dismisses itself. Results arrive in that activity,
 * which has to pass them into onActivityResult here. The outUri field is shared by takePhoto,
 * cropImage and onActivityResult, so saveState and restoreState carry it across activity
 * recreation. A crop result may come back as a file URI or as an inline bitmap, and both are
 * turned into a Bitmap for listeners.
 */
package com.alnelin.townlife.ui.widget;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;

import com.common.log.Logger;
import com.alnelin.townlife.R;
import com.alnelin.util.BitmapUtil;
import com.alnelin.util.StorageUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AvatarPickerPopup extends DimmingPopupWindow implements View.OnClickListener {
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on the same
     * values, so they must stay distinct.
     */
    public final int REQUEST_CAPTURE = 0;
    public final int REQUEST_PICK = 1;
    public final int REQUEST_CROP = 2;
    private Activity activity;
    private Uri outUri;
    /**
     * Set semantics mean a listener added twice is still notified once; iteration order is
     * unspecified.
     */
    private Set<AvatarPickListener> listeners = new HashSet<>();
    /**
     * Bundle key under which outUri is stored as a string between saveState and restoreState.
     */
    private String outUriKey = "capture_temp_uri";

    public AvatarPickerPopup(Activity activity) {
        super(activity, LayoutInflater.from(activity).inflate(R.layout.ppw_select_avatar,
                null));
        this.activity = activity;
        initViews();
    }

    /**
     * 从相册选取
     */
    private void pickFromAlbum(boolean single) {
        // The result arrives under REQUEST_PICK, which accepts either a single data URI or a
        // ClipData list.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_PICK);
    }

    /**
     * Builds a file URI named by the current time in milliseconds, with no extension. The file
     * goes in the app's external pictures directory when storage is mounted and in internal files
     * otherwise. The file itself is not created here.
     */
    private Uri createTempUri() {
        String filename = System.currentTimeMillis() + "";
        File file = StorageUtil.isExternalStorageMounted() ? new File(getActivity()
                .getExternalFilesDir(Environment
                        .DIRECTORY_PICTURES), filename) :
                new File(getActivity().getFilesDir(), filename);
        return Uri.fromFile(file);
    }

    /**
     * 拍照
     */
    private void takePhoto() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera is asked to write to this URI, and keeping it in outUri is how the
        // REQUEST_CAPTURE branch knows where the photo is.
        outUri = createTempUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        activity.startActivityForResult(intent, REQUEST_CAPTURE);
    }

    void initViews() {
        getContentView().findViewById(R.id.tv_photograph).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_album).setOnClickListener(this);
        getContentView().findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    /**
     * Results other than RESULT_OK are ignored and no listener is called. Capture maps to
     * notifyUri, pick to notifyUris and crop to notifyBitmap.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CAPTURE:
                    notifyUri(outUri);
                    break;
                case REQUEST_PICK:
                    // A single selection comes back in getData. When that is null the items are
                    // read from ClipData instead, so selecting three images yields a list of three
                    // URIs.
                    Uri uri = data.getData();
                    List<Uri> uris = new ArrayList<>();
                    if (uri != null) {
                        uris.add(uri);
                    } else {
                        ClipData clipData = data.getClipData();
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            uris.add(clipData.getItemAt(i).getUri());
                        }
                    }
                    notifyUris(uris);
                    break;
                case REQUEST_CROP:
                    Bitmap bmp = null;
                    // With no result intent the cropped image is read from outUri, and with a data
                    // URI it is read from that URI. Otherwise the inline "data" extra asked for by
                    // return-data is used.
                    if (data == null || data.getData() != null) {
                        Uri data2 = data == null ? outUri : data.getData();
                        try {
                            bmp = BitmapUtil.loadScaledBitmap(getActivity(), data2, -1, 100);
                        } catch (IOException e) {
                            // If loading fails, bmp stays null and listeners still receive null,
                            // as they also do when neither branch applies.
                            Logger.d(e);
                        }
                    } else if (data.getExtras() != null) {
                        Bundle extras = data.getExtras();
                        bmp = (Bitmap) extras.getParcelable("data");
                    }
                    notifyBitmap(bmp);
                    break;
            }
        }
    }

    public void notifyBitmap(Bitmap bitmap) {
        for (AvatarPickListener listener : listeners) {
            listener.onBitmapSelected(bitmap);
        }
    }

    public void notifyUri(Uri uri) {
        for (AvatarPickListener listener : listeners) {
            listener.onUriSelected(uri);
        }
    }

    /**
     * Call from the host activity's onSaveInstanceState so a pending capture or crop can still
     * find its output after the activity is recreated.
     */
    public void saveState(Bundle outState) {
        if (outUri != null) {
            outState.putString(outUriKey, outUri.toString());
        }
    }

    public void addListener(AvatarPickListener listener) {
        listeners.add(listener);
    }

    public void notifyUris(List<Uri> uris) {
        for (AvatarPickListener listener : listeners) {
            listener.onUrisSelected(uris);
        }
    }

    public void cropImage(Uri data) {
        // Asks for a square crop scaled to 150 by 150 pixels and requests both a file at outUri
        // and an inline bitmap, so either form can be handled under REQUEST_CROP.
        Intent intent = new Intent("com.android.camera.action.CROP");
        // Kept in the field so the crop output can be read when no intent comes back.
        outUri = createTempUri();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outUri);
        intent.setDataAndType(data, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 150);
        intent.putExtra("outputY", 150);
        intent.putExtra("return-data", true);
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * The bundle must be non-null. outUri is replaced only when the key is present, so a bundle
     * saved before any capture keeps the current value.
     */
    public void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState.containsKey(outUriKey)) {
            outUri = Uri.parse(savedInstanceState.getString(outUriKey));
        }
    }

    /**
     * Returns storage write, storage read and camera permissions as one array for the host to
     * request.
     */
    public String[] getRequiredPermissions() {
        return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, "android.permission" +
                ".READ_EXTERNAL_STORAGE", Manifest.permission.CAMERA};
    }

    @Override
    public void onClick(View v) {
        // Camera and album launch their intent before dismissing the popup; cancel only dismisses.
        switch (v.getId()) {
            case R.id.tv_photograph:
                takePhoto();
                this.dismiss();
                break;
            case R.id.tv_album:
                pickFromAlbum(true);
                this.dismiss();
                break;
            case R.id.tv_cancel:
                this.dismiss();
                break;
        }
    }
}
