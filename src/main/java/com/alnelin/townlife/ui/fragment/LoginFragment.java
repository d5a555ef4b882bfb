/*
 * Shows a phone-number and password login form, checks it locally and then starts either a
 * password login or a third-party login through the user service. Clicks arrive in myOnClick,
 * which drops rapid repeats, moves focus off the inputs and dispatches on the view ID. Focus
 * changes on the two inputs switch their underline and icon between the active and normal looks
 * and hide stale error labels. A failed check marks the field through showFieldError and returns
 * before any request is made. dismissDialog closes the loading dialog when a ResultEvent is
 * delivered through the event bus.
 */
package com.alnelin.townlife.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.ResultEvent;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.UserService;
import com.alnelin.townlife.ui.activity.ModifyPwdActivity;
import com.alnelin.townlife.ui.activity.RegisterActivity;
import com.alnelin.townlife.ui.feedback.ErrorMessages;
import com.alnelin.ui.widget.EditTextWithDel;
import com.alnelin.util.PhoneValidator;

import de.greenrobot.event.Subscribe;

public class LoginFragment extends BaseFragment {


    @Bind(R.id.login_et_username)
    EditTextWithDel mEtUserName;
    @Bind(R.id.login_et_pwd)
    EditTextWithDel mEtPwd;
    @Bind(R.id.the_third_party_tv_title)
    TextView mEtTitle;
    @Bind(R.id.login_tv_error_username)
    TextView mTvErrorUserName;
    @Bind(R.id.login_tv_error_pwd)
    TextView mTvErrorPwd;
    @Bind(R.id.login_linear_username)
    LinearLayout mLinearUserName;
    @Bind(R.id.login_linear_pwd)
    LinearLayout mLinearPwd;
    @Bind(R.id.login_icon_username)
    ImageView mIconUserName;
    @Bind(R.id.login_icon_pwd)
    ImageView mIconPwd;

    boolean enabled = true;
    /**
     * Resolved once, when the fragment instance is constructed. The third-party path uses this
     * field, while the password-login path calls ServiceLocator again.
     */
    private UserService accountService = ServiceLocator.getUserManager();

    /**
     * Shakes the tapped row, shows the progress dialog and then starts authorization for the
     * chosen provider. The callback receives this fragment and the failure text that matches the
     * provider.
     */
    private void loginWithThirdParty(View view, AuthorizationHelper.LoginWay loginWay, String message) {
        view.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.shake));
        showProgressDialog();
        accountService.loginWithAuthorization(loginWay, getActivity(), new LoginResultCallback(this, message));
    }

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container) {
        View rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // Binding has to come before setText, because mEtTitle stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this, rootView);
        mEtTitle.setText("用以下方式登录");
        return rootView;
    }

    void showFieldErrorCode(View focus, View bg, View errorLabel, int errorCode) {
        focus.requestFocus();
        bg.setBackgroundResource(R.drawable.layer_danger_press_frame_bottom);
        ((TextView) errorLabel).setText(ErrorMessages.getInstance().getMessage(23, errorCode));
        errorLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Gives focus to the invalid input, paints its row with the danger underline and shows the
     * message in the error label. errorLabel must be a TextView, or the cast throws
     * ClassCastException. The styling lasts until the input loses focus, and then onFocusChange
     * restores the normal look.
     */
    void showFieldError(View focus, View bg, View errorLabel, String message) {
        focus.requestFocus();
        bg.setBackgroundResource(R.drawable.layer_danger_press_frame_bottom);
        ((TextView) errorLabel).setText(message);
        errorLabel.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the password row container focusable and moves focus onto it, so neither EditText
     * keeps focus. The input that had focus then gets a focus-loss callback in onFocusChange,
     * which hides its error label.
     */
    public void resetFocus() {
        mLinearPwd.setFocusable(true);
        mLinearPwd.setFocusableInTouchMode(true);
        mLinearPwd.requestFocus();
        mLinearPwd.requestFocusFromTouch();
    }

    /**
     * 关闭提示对话框
     */
    @Subscribe
    public void dismissDialog(ResultEvent event) {
        // The null check lets the event arrive safely when no loading dialog was ever shown.
        if (getLoadingDialog() != null) {
            getLoadingDialog().dismiss();
        }
    }

    @Override
    protected boolean shouldRetainState() {
        return true;
    }


    @OnFocusChange({R.id.login_et_username, R.id.login_et_pwd})
    public void onFocusChange(View v, boolean hasFocus) {
        // Only the two input IDs are handled. Any other ID falls through to default and changes
        // nothing.
        switch (v.getId()) {
            case R.id.login_et_username:
                if (hasFocus) {
                    mLinearUserName.setBackgroundResource(R.drawable.layer_primary_frame_bottom);
                    mIconUserName.setImageResource(R.mipmap.icon_username_selected);
                } else {
                    mLinearUserName.setBackgroundResource(R.drawable.layer_line_frame_bottom_bg_white);
                    mIconUserName.setImageResource(R.mipmap.icon_username_normal);
                    // INVISIBLE keeps the label's layout space, so the form does not shift. The
                    // username error text is left in place, while the password branch below also
                    // empties its text.
                    mTvErrorUserName.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.login_et_pwd:
                if (hasFocus) {
                    mLinearPwd.setBackgroundResource(R.drawable.layer_primary_frame_bottom);
                    mIconPwd.setImageResource(R.mipmap.icon_password_selected);
                } else {
                    mLinearPwd.setBackgroundResource(R.drawable.layer_line_frame_bottom_bg_white);
                    mIconPwd.setImageResource(R.mipmap.icon_password_normal);
                    mTvErrorPwd.setVisibility(View.INVISIBLE);
                    mTvErrorPwd.setText("");
                }
                break;

            default:
                break;
        }
    }

    @OnClick({R.id.login_tv_forgot_password, R.id.login_btn_login, R.id.login_btn_register, R.id.linear_qq, R.id.linear_weixin, R.id.linear_weibo})
    public void myOnClick(View view) {
        // A click that ClickUtil counts as a fast double click is ignored completely, including
        // the focus reset.
        if (!com.alnelin.util.ClickUtil.isFastDoubleClick()) {
            // This runs before the switch so that old error labels are hidden before validation
            // may show a new one.
            resetFocus();
            switch (view.getId()) {

                case R.id.login_tv_forgot_password:
                    Intent intent = new Intent(getActivity(), ModifyPwdActivity.class);
                    intent.putExtra("pwd_type", 2);
                    startActivity(intent);
                    break;
                case R.id.login_btn_login:
                    // The checks run in this order: username empty, username format, password
                    // empty, password format. The first failure shows its error and returns, so at
                    // most one field is flagged per click. For example, an empty username together
                    // with a badly formed password flags only the username.
                    if (TextUtils.isEmpty(mEtUserName.getText())) {
                        showFieldError(mEtUserName, mLinearUserName, mTvErrorUserName, getString(R.string.phoneno_not_null));
                        return;
                    } else if (!PhoneValidator.isMobileNo(mEtUserName.getText().toString())) {
                        showFieldError(mEtUserName, mLinearUserName, mTvErrorUserName, getString(R.string.phoneno_invalid));
                        return;
                    } else if (TextUtils.isEmpty(mEtPwd.getText())) {
                        showFieldError(mEtPwd, mLinearPwd, mTvErrorPwd, getString(R.string.password_not_null));
                        return;
                    } else if (!PhoneValidator.isValidPassword(mEtPwd.getText().toString())) {
                        showFieldError(mEtPwd, mLinearPwd, mTvErrorPwd, getString(R.string.passwrod_format_error));
                        return;
                    }
                    // The callback is registered through addTask before login is called with the
                    // trimmed-free raw texts of both inputs.
                    LoginCallback loginResultCallback = new LoginCallback(this);
                    addTask(loginResultCallback);
                    ServiceLocator.getUserManager().login(mEtUserName.getText().toString(), mEtPwd.getText().toString(), loginResultCallback);
                    break;
                case R.id.login_btn_register:
                    Intent intent2 = new Intent(getActivity(), RegisterActivity.class);
                    startActivity(intent2);
                    break;
                case R.id.linear_qq:
                    loginWithThirdParty(view, AuthorizationHelper.LoginWay.QQ, "QQ登录失败！");
                    break;

                case R.id.linear_weixin:
                    loginWithThirdParty(view, AuthorizationHelper.LoginWay.WECHAT, "微信登录失败！");
                    break;

                case R.id.linear_weibo:
                    break;

            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Moves focus to the password row before the view is torn down, which also runs the
        // focus-loss styling on whichever input was focused.
        resetFocus();
        super.onDestroyView();
    }
}
