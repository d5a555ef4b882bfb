package com.alnelin.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.alnelin.download.AddressService;
import com.alnelin.download.DownloadCallback;
import com.alnelin.download.DownloadInfo;

import java.io.File;

/**
 * Downloads an APK into the app's external download directory, with a notification, and opens
 * the installer when it is complete.
 */
public class ApkDownloader implements DownloadCallback {

    static final String TAG = "ApkDownloader";

    final Context context;

    final String apkUrl;

    File apkFile;

    public ApkDownloader(Context context, String apkUrl) {
        // The application context is kept so no activity is held. That is why the install intent
        // needs FLAG_ACTIVITY_NEW_TASK.
        this.context = context.getApplicationContext();
        this.apkUrl = apkUrl;
    }

    public void start() {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // The file name is the URL's last path segment, so a URL ending in /app.apk saves app.apk.
        apkFile = new File(dir, Uri.parse(apkUrl).getLastPathSegment());
        // a file left by an earlier download would make the new one take another name
        if (apkFile.exists()) {
            apkFile.delete();
        }
        DownloadInfo info = new DownloadInfo(MetaDataUtil.getAppName(context), apkFile.getName(), apkUrl,
                apkFile.getAbsolutePath(), true);
        new AddressService(context).download(info, this);
    }

    @Override
    public void onComplete(long downloadId) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void onProgress(long downloadId, float progress) {
    }

    @Override
    public void onFailed(long downloadId, int reason) {
        // A failure is only logged. Nothing is retried and the installer is not opened.
        Log.w(TAG, "download of " + apkUrl + " failed, reason " + reason);
    }
}
