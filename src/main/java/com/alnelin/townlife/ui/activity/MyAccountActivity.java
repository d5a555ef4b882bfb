/*
 * Shows the signed-in user's account details through data binding and routes each row tap to an
 * editing screen or picker. initView inflates the binding, builds the avatar popup and loads the
 * user. refreshUser runs again on every SyncEvent, so edits made elsewhere show up here. A picked
 * avatar goes from the popup through onUriSelected or onUrisSelected to cropping, and
 * onBitmapSelected uploads the crop with a thumbnail while a loading dialog waits on the callback.
 * The popup's state is saved and restored along with the activity's.
 */
package com.alnelin.townlife.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.alnelin.IntentRouter;
import com.alnelin.net.callback.ResultCallback2;
import com.alnelin.townlife.R;
import com.alnelin.townlife.databinding.ActivityMyAccountBinding;
import com.alnelin.townlife.entity.LoginUser;
import com.alnelin.townlife.entity.User;
import com.alnelin.townlife.eventbus.events.SyncEvent;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.UserService;
import com.alnelin.townlife.ui.widget.AvatarPickListener;
import com.alnelin.townlife.ui.widget.AvatarPickerPopup;

import de.greenrobot.event.Subscribe;

import java.util.Calendar;
import java.util.List;

/**
 * 我的账户：头像、昵称、性别、生日、密码、手机号、收货地址与推荐码相关入口
 */
public class MyAccountActivity extends BaseActivity implements AvatarPickListener {

    /**
     * Created in initView before anything reads it; refreshUser writes the user into it.
     */
    ActivityMyAccountBinding binding;

    UserService userService = ServiceLocator.getUserManager();

    MyAccountPresenter presenter = new MyAccountPresenter(userService);

    // 修改生日的回调
    ResultCallback2 birthday = new BirthdayUpdateCallback(this);

    // 选择头像的弹窗
    AvatarPickerPopup popupWindow;

    /**
     * Set by refreshUser and read by the go2* handlers, which dereference it directly, so they
     * expect a user to have been found.
     */
    LoginUser loginUser;

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected void initView() {
        binding = ActivityMyAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs the generated binder that attaches the row click listeners; it must follow
        // setContentView so the rows exist.
        ButterKnife.bind(this);

        popupWindow = new AvatarPickerPopup(this);
        // The activity registers itself so picked and cropped images come back to the
        // AvatarPickListener methods below.
        popupWindow.addListener(this);

        refreshUser();
    }

    /**
     * 从本地读取登录用户并刷新界面
     */
    void refreshUser() {
        loginUser = userService.getLoginUser();
        // With no logged-in user the binding keeps what it showed before, but loginUser is still
        // overwritten with null.
        if (loginUser != null) {
            binding.setLoginUser(loginUser);
        }
    }

    @Subscribe
    public void onUserInfoChanged(SyncEvent event) {
        refreshUser();
    }

    /**
     * 显示加载框，并由生日回调关闭
     */
    void setBirthday(ResultCallback2 callback) {
        showLoading(callback);
    }

    void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    public void go2EditAvatar(View view) {
        // The popup is shown only through checkPermissions, which receives the popup's own
        // required permissions and a runnable that shows it.
        checkPermissions(popupWindow.getRequiredPermissions(), new ShowPopupRunnable(this));
    }

    public void go2ModifyNicknameActivity(View view) {
        Intent intent = new Intent(this, ModifyNicknameActivity.class);
        intent.putExtra("originalNickname", loginUser.getUser().getNickName());
        IntentRouter.dispatch(this, intent);
    }

    public void go2ModifyGenderActivity(View view) {
        Intent intent = new Intent(this, ModifyGenderActivity.class);
        Integer gender = loginUser.getUser().getGender();
        // A missing gender is sent as 2, so the extra is always an int.
        intent.putExtra("originalGender", gender == null ? 2 : gender);
        IntentRouter.dispatch(this, intent);
    }

    public void go2ModifyBirthday(View view) {
        Calendar calendar = Calendar.getInstance();
        User user = loginUser.getUser();
        // Without a stored birthday the picker opens on today's date.
        if (user.getBirthday() != null) {
            calendar.setTime(user.getBirthday());
        }
        // Calendar.MONTH is zero-based, so the dialog receives January as 0.
        new BirthdayPickerDialog(this, this, 0, new BirthdayDateSetListener(this),
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void go2ModifyPwd(View view) {
        Intent intent = new Intent(this, ModifyPwdActivity.class);
        // pwd_type 1 修改密码
        intent.putExtra("pwd_type", 1);
        IntentRouter.dispatch(this, intent);
    }

    public void go2ModifyTel(View view) {
        IntentRouter.dispatch(this, new Intent(this, ModifyMobileNoActivity.class));
    }

    public void go2ReceiveAddressList(View view) {
        IntentRouter.dispatch(this, new Intent(this, ReceiveAddressManageActivity.class));
    }

    public void go2ReferralCodeReward() {
        IntentRouter.dispatch(this, new Intent(this, ReferralCodeRewardsActivity.class));
    }

    public void go2ReferralRecord() {
        IntentRouter.dispatch(this, new Intent(this, ReferralRecordActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded to the popup, whatever its requestCode.
        popupWindow.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The popup's state goes into the bundle before super and is read back after super in
        // onRestoreInstanceState.
        popupWindow.saveState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        popupWindow.restoreState(savedInstanceState);
    }

    /**
     * 拍照得到的图片先裁剪
     */
    @Override
    public void onUriSelected(Uri uri) {
        popupWindow.cropImage(uri);
    }

    @Override
    public void onUrisSelected(List<Uri> uris) {
        // Only the first picked image is cropped; an empty list does nothing.
        if (!uris.isEmpty()) {
            popupWindow.cropImage(uris.get(0));
        }
    }

    /**
     * 裁剪后的头像连同缩略图一起上传
     */
    @Override
    public void onBitmapSelected(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // A filtered 100x100 copy is made whatever the crop's size, so a 300x400 crop is stretched
        // to a square.
        Bitmap thumbnail = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        AvatarUpdateCallback callback = new AvatarUpdateCallback(this, bitmap, thumbnail);
        // showLoading runs before update, so the dialog is already up when the callback, which
        // holds both bitmaps, completes.
        showLoading(callback);
        userService.update(bitmap, thumbnail, callback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
