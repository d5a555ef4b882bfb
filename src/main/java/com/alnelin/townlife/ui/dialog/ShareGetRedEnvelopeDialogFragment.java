/*
 * Full-screen red envelope dialog with a pop-in animation, an amount and one button whose effect
 * depends on stage. In stage 1 the button opens ThreePartiesShareDialogFragment with the stored
 * web page; otherwise it closes and sends the user to MainActivity on tab 0. Stage becomes 2 when
 * arguments arrive in mode 1 or an IndexEvent reports an amount, which is held until onCreateView
 * if it comes early. EventBus registration starts in the constructor and ends in onDestroy, after
 * a FinishEvent is posted.
 */
package com.alnelin.townlife.ui.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alnelin.IntentRouter;
import com.alnelin.authorizationlib.share.base.entity.WebPageObject;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.FinishEvent;
import com.alnelin.townlife.eventbus.events.IndexEvent;
import com.alnelin.townlife.eventbus.events.LogoutEvent;
import com.alnelin.townlife.eventbus.events.TabSwitchEvent;
import com.alnelin.townlife.ui.activity.MainActivity;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

public class ShareGetRedEnvelopeDialogFragment extends DialogFragment {
    @Bind(R.id.immediately_share)
    TextView mImmediatelyShare;
    @Bind(R.id.red_envelope_dialog_money)
    TextView mMoney;//显示金额
    private AnimationSet entryAnimation;//弹出动画
    WebPageObject webPage;//分享的链接
    /**
     * 1 makes the button open the share dialog; any other value makes it lead to the main screen,
     * as myOnClick checks.
     */
    int stage = 1;//状态
    /**
     * Decides how applyArguments reads the arguments: 1 fills the button text and amount and moves
     * to stage 2, 2 resets stage to 1.
     */
    int mode = 2;//打开弹框模式
    private boolean animate = true;//动画开关
    private String pendingMoney;//视图绑定前收到的金额

    public ShareGetRedEnvelopeDialogFragment() {
        setStyle(DialogFragment.STYLE_NO_FRAME, 0);
        // Subscribing from construction means IndexEvents can arrive before any view is bound,
        // which is why pendingMoney exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only mode and webPage are restored; stage and any pending amount start again from their
        // defaults.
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

    //设置网页
    public void setShareData(WebPageObject data, int modes) {
        // Call before the view is created, since applyArguments reads mode in onCreateView.
        this.webPage = data;
        this.mode = modes;
    }

    /**
     * 设置参数
     */
    private void applyArguments() {
        Bundle args = getArguments();
        // Null or empty arguments leave stage and both texts as the layout and earlier events set
        // them.
        if (args != null && !args.isEmpty()) {
            if (mode == 1) {
                mImmediatelyShare.setText(args.getString("btn_text", getString(R.string.snatch_immediately)));
                // Example: money "8.8" shows "8.8" followed by the yuan string; with no money key
                // it shows "0" followed by it.
                mMoney.setText(args.getString("money", "0") + getResources().getString(R.string.yuan));
                stage = 2;
                // Posted every time the view is built in mode 1 with non-empty arguments,
                // including after recreation.
                EventBus.getDefault().post(new LogoutEvent());
            } else if (mode == 2) {
                stage = 1;
            }

        }
    }

    /**
     * 初始化弹出动画
     */
    private void initAnimation() {
        entryAnimation = new AnimationSet(true);
        // The box grows from nothing to 110% about its centre while fading from half to full
        // opacity, over 350 ms in all.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0f, 1.1f, 0f, 1.1f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setFillAfter(false);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.5f, 1.0f);
        entryAnimation.addAnimation(scaleAnimation);
        entryAnimation.addAnimation(alphaAnimation);
        entryAnimation.setDuration(350);
    }

    /**
     * 抢到红包后分享的事件
     */
    @Subscribe
    public void ThreePartiesShareSuccessEvent(IndexEvent event) {
        // Runs on the poster's thread and touches views; before onCreateView has bound them the
        // amount is kept and applied there.
        if (mMoney == null) {
            // Example: value 5 is stored as "5 元"; onCreateView later shows it and switches to
            // stage 2.
            pendingMoney = event.getValue() + " 元";
            return;
        }
        mMoney.setText(event.getValue() + " 元");
        stage = 2;
        mImmediatelyShare.setText(getString(R.string.snatch_immediately));
    }

    @OnClick({R.id.immediately_share, R.id.red_envelope_dialog_close})
    public void myOnClick(View v) {
        switch (v.getId()) {
            case R.id.red_envelope_dialog_close:
                dismiss();
                break;
            case R.id.immediately_share:
                // Stage 1 hands the link to a new share dialog in mode 1, which shows its hint;
                // this dialog stays open beneath it.
                if (stage == 1) {
                    ThreePartiesShareDialogFragment fragment = new ThreePartiesShareDialogFragment();
                    fragment.setShareData(webPage, 1);
                    fragment.show(getActivity().getSupportFragmentManager(), "redShareShare");
                } else {
                    // Any other stage closes this dialog, asks for tab 0 and routes to
                    // MainActivity through IntentRouter.
                    dismiss();
                    EventBus.getDefault().post(new TabSwitchEvent(0));
                    Intent intent = new Intent(getActivity(), MainActivity.class);
                    IntentRouter.dispatch(getActivity(), intent);
                }
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views are bound before applyArguments and the pending amount, because both write to
        // them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_red_envelope, container, false);
        ButterKnife.bind(this, view);
        applyArguments();
        // Runs after applyArguments, so an early IndexEvent amount replaces the amount and button
        // text set from arguments.
        if (pendingMoney != null) {
            mMoney.setText(pendingMoney);
            stage = 2;
            mImmediatelyShare.setText(getString(R.string.snatch_immediately));
            pendingMoney = null;
        }
        if (animate) {
            initAnimation();
            // Only the envelope container animates, not the full-screen root.
            RelativeLayout layout = (RelativeLayout) view.findViewById(R.id.red_envelope_dialog_img);
            layout.startAnimation(entryAnimation);
        }
        Window window;
        window = getDialog().getWindow();
        // Removing the decor padding and using MATCH_PARENT for width and height make the dialog
        // window fill the screen.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        return view;
    }


    @Override
    public void onDestroy() {
        //关闭弹框
        EventBus.getDefault().post(new FinishEvent());
        // Pairs with the register call in the constructor; without it EventBus would keep
        // delivering IndexEvents to this destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

}
