/*
 * Robolectric tests that drive the settings screen reached from the logged-in Mine tab: the
 * version and cache labels, clearing the cache, the about and common-problem web pages, logging
 * out, and the update check in both outcomes. openSettings is the shared entry point for every
 * test. confirm covers rows that act only after the Snackbar's action is tapped. allowPermissions
 * stands in for the system permission dialog that the update check raises before it contacts the
 * server. loadedUrl reads which URL a WebActivity's WebView was last asked to load.
 */
package com.alnelin.townlife.ui.activity;

import android.app.DownloadManager;
import android.content.Context;
import android.support.v4.app.DialogFragment;
import android.webkit.WebView;
import android.widget.TextView;

import com.alnelin.townlife.AppTest;
import com.alnelin.townlife.R;
import com.alnelin.townlife.service.ServiceLocator;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingsActivityTest extends AppTest {

    /** Logs in, starts the app and opens Mine -> settings. */
    SettingsActivity openSettings() throws Exception {
        // The settings row lives on the Mine tab, so a logged-in session with this fixed test
        // account is needed before it can be tapped.
        MainActivity main = openMineTabLoggedIn("13800000001", "123456");
        main.findViewById(R.id.rl_settings).performClick();
        // Returns the SettingsActivity that the click starts from main, so later finds run against
        // the settings screen.
        return next(main, SettingsActivity.class);
    }

    /** Taps a settings row whose action waits for the Snackbar's confirm, and confirms. */
    static void confirm(SettingsActivity settings, int row) throws Exception {
        settings.findViewById(row).performClick();
        // The Snackbar's action view only exists once the Snackbar is on screen, so clicking it
        // right after the row tap would find null and throw.
        waitFor(() -> settings.findViewById(R.id.snackbar_action) != null);
        settings.findViewById(R.id.snackbar_action).performClick();
    }

    @Test
    public void showsVersionAndCacheClearsItOpensThePagesAndLogsOut() throws Exception {
        // Puts 2048 zero bytes in the app's cache directory. That is 2.0 KB, so the size label
        // should end in "KB", and the file should be gone after clearing.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        SettingsActivity settings = openSettings();
        TextView cacheSize = settings.findViewById(R.id.tv_cache_size);
        // The version label is expected to show the version name "1.0" of the app under test.
        assertEquals("1.0", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        assertTrue(cacheSize.getText().toString(), cacheSize.getText().toString().endsWith("KB"));

        confirm(settings, R.id.rl_clear_cache);
        // The label is updated only after the clear has run, so the test waits for "0.0B" instead
        // of asserting at once.
        waitFor(() -> "0.0B".equals(cacheSize.getText().toString()));
        assertFalse(cached.exists());

        settings.findViewById(R.id.rl_about_ttlife).performClick();
        // AboutActivity and CommonProblemActivity are WebActivity subclasses, since loadedUrl
        // accepts them. Each row should load its own page into the shared webview id.
        assertEquals("http://pages.example/page/aboutme.html", loadedUrl(next(settings, AboutActivity.class)));
        settings.findViewById(R.id.rl_common_problem).performClick();
        assertEquals("http://pages.example/page/problem.html", loadedUrl(next(settings, CommonProblemActivity.class)));

        confirm(settings, R.id.tv_logout);
        // A confirmed logout both clears the user manager's login state and finishes the settings
        // screen.
        assertFalse(ServiceLocator.getUserManager().isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedAndDownloaded() throws Exception {
        SettingsActivity settings = openSettings();
        settings.findViewById(R.id.rl_check_update).performClick();
        // The update check first requests runtime permissions; without granting them here the
        // check would never reach the server.
        allowPermissions(settings);
        // The dialog tagged "upgrade" appears only after the server answers, so the test waits for
        // the fragment before reading its dialog.
        waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("upgrade") != null);
        DialogFragment upgrade = (DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("upgrade");
        upgrade.getDialog().findViewById(R.id.btn_confirm).performClick();

        DownloadManager downloads = (DownloadManager) settings.getSystemService(Context.DOWNLOAD_SERVICE);
        android.database.Cursor enqueued = downloads.query(new DownloadManager.Query());
        // Exactly one download must be queued, and it must be for the APK URL, so the
        // moveToFirst/moveToNext pair checks both presence and count.
        assertTrue(enqueued.moveToFirst());
        assertEquals("http://media.example/apk/townlife-2.apk", enqueued.getString(enqueued.getColumnIndex(DownloadManager.COLUMN_URI)));
        assertFalse(enqueued.moveToNext());
    }

    @Test
    public void theSameVersionAsTheServersIsUpToDate() throws Exception {
        SettingsActivity settings = openSettings();
        windowShown(settings);
        // Sets the installed versionCode to 2 through Robolectric's package manager shadow, before
        // the check, so the app compares equal versions. It should then show the up-to-date text
        // and never add the "upgrade" dialog.
        shadowOf(settings.getPackageManager()).getInternalMutablePackageInfo(settings.getPackageName()).versionCode = 2;
        settings.findViewById(R.id.rl_check_update).performClick();
        allowPermissions(settings);
        // The up-to-date text is searched across the whole decor view, since it is shown as a
        // message rather than inside the settings layout.
        waitFor(() -> texts(settings.getWindow().getDecorView()).contains("已是最新版本"));
        assertNull(settings.getSupportFragmentManager().findFragmentByTag("upgrade"));
    }

    /** The person allows what the system's permission dialog asks. */
    static void allowPermissions(SettingsActivity settings) {
        // Takes the permission request the activity made most recently, so the answer matches its
        // request code and permission names.
        ShadowActivity.PermissionsRequest asked = shadowOf(settings).getLastRequestedPermission();
        shadowOf(settings.getApplication()).grantPermissions(asked.requestedPermissions);
        // Grants the permissions on the shadow application first, so later permission checks pass.
        // The result array from new int[n] is all zeros, and zero is
        // PackageManager.PERMISSION_GRANTED, so every requested permission is reported granted.
        settings.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    static String loadedUrl(WebActivity page) {
        // Reads, through the WebView shadow, the URL last passed to the page's webview; nothing is
        // fetched.
        return shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
    }
}
