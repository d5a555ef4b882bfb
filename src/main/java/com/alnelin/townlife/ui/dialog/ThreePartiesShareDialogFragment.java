/*
 * Frameless share sheet with QQ, WeChat session and WeChat timeline entries for a stored web page,
 * plus a close button. Callers set the page and mode through setShareData before show, and both
 * are saved and restored across recreation. onCreateView plays a fade-and-grow animation, binds
 * the click handlers and dims the host activity window to half opacity, and onDestroy restores it.
 * Each share entry passes the page to ServiceLocator with a ShareResultCallback, which toasts the
 * result and closes the sheet on success.
 */
package com.alnelin.townlife.ui.dialog;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnelin.authorizationlib.AuthorizationHelper;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.townlife.R;
import com.alnelin.townlife.service.ServiceLocator;
import com.alnelin.townlife.service.SessionCallback;

public class ThreePartiesShareDialogFragment extends DialogFragment {

    private AnimationSet entryAnimation;//弹出动画
    WebPageObject webPage;//分享的链接
    TextView hintView;//提示
    /**
     * 1 makes the hint text visible; other values leave the visibility set by the layout.
     */
    int mode = 0;
    private boolean animate = true;//动画开关

    public ThreePartiesShareDialogFragment() {
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            mode = savedInstanceState.getInt("mode", mode);
            webPage = (WebPageObject) savedInstanceState.getSerializable("webPage");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mode", mode);
        outState.putSerializable("webPage", webPage);
    }


    /**
     * 初始化弹出动画
     */
    private void createEntryAnimation() {
        entryAnimation = new AnimationSet(true);
        // The sheet fades in from transparent and grows from 50% to full size about its centre
        // over 200 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1.0f);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.5f, 1.0f, 0.5f, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        entryAnimation.addAnimation(alphaAnimation);
        entryAnimation.addAnimation(scaleAnimation);
        entryAnimation.setDuration(200);
    }

    //设置阴影
    private void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = getActivity().getWindow().getAttributes();
        // Changes the alpha of the host activity's own window, so the screen behind the sheet
        // stays at this opacity until it is reset.
        params.alpha = alpha;
        getActivity().getWindow().setAttributes(params);
    }

    private void shareVia(AuthorizationHelper.ShareWay way, AuthorizationHelper.ShareType type) {
        SessionCallback callback = new ShareResultCallback(this);
        // A fresh callback is made for each share and holds this fragment so it can toast and
        // dismiss.
        ServiceLocator.getInstance().share(webPage, way, type, getActivity(), callback);
    }

    //设置网页
    public void setShareData(WebPageObject data, int mode) {
        this.webPage = data;
        this.mode = mode;
    }

    @OnClick({R.id.share_linear_qq, R.id.share_linear_weixin,
            R.id.share_linear_firend, R.id.red_share_share_close})
    public void myOnClick(View v) {
        switch (v.getId()) {
            case R.id.share_linear_qq://qq
                // Only the QQ path fills these extra page fields before sharing; the WeChat paths
                // send the page as it is.
                webPage.setShareType(1);
                webPage.setExtInt(2);
                webPage.setTypeImage("imageLocalUrl");
                webPage.setAppName(getString(R.string.app_name));
                shareVia(AuthorizationHelper.ShareWay.QQ,
                        AuthorizationHelper.ShareType.WEB_PAGE);
                break;
            case R.id.share_linear_weixin:
                shareVia(AuthorizationHelper.ShareWay.WECHAT_SESSION,
                        AuthorizationHelper.ShareType.WEB_PAGE);
                break;
            case R.id.share_linear_firend:
                shareVia(AuthorizationHelper.ShareWay.WECHAT_TIMELINE,
                        AuthorizationHelper.ShareType.WEB_PAGE);
                break;
            case R.id.red_share_share_close://关闭
                dismiss();
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_three_parties_share, container, false);
        hintView = (TextView) view.findViewById(R.id.hint);
        if (animate) {
            createEntryAnimation();
            view.startAnimation(entryAnimation);
        }
        // Binding runs ThreePartiesShareDialogFragment$$ViewBinder, which attaches the four click
        // listeners.
        ButterKnife.bind(this, view);
        setWindowAlpha(0.5f);//阴影
        // Any other mode leaves the hint as the layout defines it.
        if (mode == 1) hintView.setVisibility(View.VISIBLE);
        return view;
    }

    @Override
    public void onDestroy() {
        // Restores full opacity on every destroy, including after a successful share and on
        // recreation, where onCreateView dims the window again.
        setWindowAlpha(1f);
        super.onDestroy();
    }

}
