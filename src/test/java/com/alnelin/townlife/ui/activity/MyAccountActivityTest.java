/*
 * Tests the account screen and the editor screens it opens. account() logs in and follows the Mine
 * tab's account entry, then each test changes one field and waits until the account screen shows
 * the new value. The avatar test walks the gallery pick, crop and upload steps by feeding activity
 * results, then confirms the new image through the server's shortInfo record. The mobile-number
 * test needs both the SMS code and the account password.
 */
package com.alnelin.townlife.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alnelin.townlife.AccountSteps;
import com.alnelin.townlife.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My account and the edit screens it opens (nickname, gender, mobile number). */
public class MyAccountActivityTest extends AccountSteps {

    MyAccountActivity account(String phone, String password, String nickname) throws Exception {
        MainActivity main = loggedIn(phone, password, nickname);
        main.findViewById(R.id.tv_account_address_manage).performClick();
        // Returns the account screen that the Mine tab's entry started.
        return next(main, MyAccountActivity.class);
    }

    @Test
    public void showsTheUserAndChangesTheBirthday() throws Exception {
        MyAccountActivity account = account("13800000001", "123456", "小明");
        assertEquals("小明", text(account, R.id.tv_nick_name));
        assertEquals("13800000001", text(account, R.id.tv_mobile_no));

        account.findViewById(R.id.rl_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so 4 is May and the screen shows 1990-05-17.
        picker.updateDate(1990, 4, 17);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "1990-05-17".equals(text(account, R.id.tv_birthday)));
    }

    @Test
    public void anAvatarFromTheAlbumIsCroppedAndUploaded() throws Exception {
        // The permissions are granted up front so the avatar flow is not held at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        MyAccountActivity account = account("13800000003", "pass99", "老王");
        account.findViewById(R.id.rl_avatar).performClick();
        settle(50);
        // The chooser popup is read through the activity's popupWindow field.
        PopupWindow popup = account.popupWindow;
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.tv_album).performClick();

        // the gallery hands back a picture, the crop screen a square of it
        Intent pick = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Feeds the gallery's answer as an OK result carrying a content Uri, which the activity
        // turns into a crop request.
        shadowOf(account).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(account).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        shadowOf(account).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(150, 150, Bitmap.Config.ARGB_8888)));

        // uploaded, then the account re-read from the server shows it
        String images = "http://media.example/images/user/";
        // Polls until the uploaded image's URL, under the media base, starts with "head-3-" for
        // user 3.
        waitFor(() -> account.loginUser.getUser().getHeadImg().startsWith(images + "head-3-"));
        // The server stores the path without the base, so the base is cut off before matching. For
        // example ".../images/user/head-3-x.png" becomes "head-3-x.png".
        assertTrue(shortInfo(3).contains("\"headImg\":\"" + account.loginUser.getUser().getHeadImg().substring(images.length())));
    }

    @Test
    public void changesTheNickname() throws Exception {
        MyAccountActivity account = account("13800000002", "abc123", "小红");
        account.findViewById(R.id.rl_nick_name).performClick();
        ModifyNicknameActivity edit = next(account, ModifyNicknameActivity.class);
        // The editor opens prefilled with the current nickname.
        assertEquals("小红", text(edit, R.id.et_nickname));
        ((TextView) edit.findViewById(R.id.et_nickname)).setText("红红火火");
        // fl_right is clicked to submit the edit.
        edit.findViewById(R.id.fl_right).performClick();
        waitFor(edit::isFinishing);
        waitFor(() -> "红红火火".equals(text(account, R.id.tv_nick_name)));
    }

    @Test
    public void changesTheGender() throws Exception {
        MyAccountActivity account = account("13800000002", "abc123", "小红");
        account.findViewById(R.id.rl_gender).performClick();
        ModifyGenderActivity edit = next(account, ModifyGenderActivity.class);
        edit.findViewById(R.id.rb_gender_keep_secret).performClick();
        edit.findViewById(R.id.fl_right).performClick();
        waitFor(edit::isFinishing);
        // The keep-secret choice is shown as "保密" on the account screen.
        waitFor(() -> "保密".equals(text(account, R.id.tv_gender)));
    }

    @Test
    public void changesTheMobileNumberWithTheSmsCode() throws Exception {
        MyAccountActivity account = account("13800000003", "pass99", "老王");
        account.findViewById(R.id.rl_mobile_no).performClick();
        ModifyMobileNoActivity edit = next(account, ModifyMobileNoActivity.class);
        ((TextView) edit.findViewById(R.id.mobileno_et_phoneno)).setText("13600000003");
        ((TextView) edit.findViewById(R.id.mobileno_et_code)).setText(askSmsCode(edit, R.id.mobileno_et_phoneno, R.id.mobileno_tv_getcode));
        // a wrong password is refused and leaves the code for the retry
        ((TextView) edit.findViewById(R.id.mobileno_et_pwd)).setText("pass98");
        edit.findViewById(R.id.mobileno_btn_immediately_modify).performClick();
        // Waits for the refused request, then settles, so that an unfinished screen means a
        // refusal rather than a pending call.
        waitForRequests();
        settle(600);
        assertFalse(edit.isFinishing());
        ((TextView) edit.findViewById(R.id.mobileno_et_pwd)).setText("pass99");
        edit.findViewById(R.id.mobileno_btn_immediately_modify).performClick();
        waitFor(edit::isFinishing);
        // The new number appears on the account screen only after the editor has finished.
        waitFor(() -> "13600000003".equals(text(account, R.id.tv_mobile_no)));
    }

    /** The user's public record on the server (GET user/shortInfo). */
    static String shortInfo(int userId) throws Exception {
        try (InputStream in = new URL("http://server.example/app/user/shortInfo?userId=" + userId).openStream()) {
            // The \A delimiter makes the whole stream one token. An empty body makes next() throw.
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
