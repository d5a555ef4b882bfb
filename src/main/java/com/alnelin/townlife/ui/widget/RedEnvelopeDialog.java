/*
 * Dialog that reveals the result of a red envelope draw, building its layout in code rather than
 * from XML. A positive prize shows the win background with the amount and a retry button. Any
 * other value shows the lose background with close and retry buttons only. Close and retry clicks
 * go through two listener objects in the same package, which call back into this dialog.
 * Cancelling is disabled, so the user leaves through the close button.
 */
package com.alnelin.townlife.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alnelin.townlife.R;

public class RedEnvelopeDialog extends Dialog {

    private Context context;
    /**
     * Unboxed in onCreate, so it must be set through the two-argument constructor before the
     * dialog is shown.
     */
    private Integer prize;
    /**
     * Package-visible so RetryClickListener can call it; it must be set with setCallback before
     * the retry button is pressed.
     */
    RetryListener callback;

    private View.OnClickListener closeListener = new DismissClickListener(this);
    private View.OnClickListener retryListener = new RetryClickListener(this);
    /**
     * Converts dp to pixels, rounding to the nearest pixel. At density 3.0, 325 dp becomes 975.5
     * after adding 0.5 and truncates to 975; at density 1.5, 325 dp gives 488.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density
                + 0.5f);
    }
    public RedEnvelopeDialog(Context context) {
        super(context, R.style.RedEnvelopeDialog);
        this.context = context;
    }
    public RedEnvelopeDialog(Context context, Integer prize) {
        this(context);
        this.prize = prize;
    }
    /**
     * Avoids calling show on a dialog that is already visible, as dismissIfShowing does for
     * dismiss.
     */
    public void showIfNotShowing() {
        if (!isShowing()) {
            show();
        }
    }
    public void setCallback(RetryListener callback) {
        this.callback = callback;
    }
    public void dismissIfShowing() {
        if (isShowing()) {
            dismiss();
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero and negative prizes both take the lose branch.
        if (prize > 0) {
            RelativeLayout dialogView = new RelativeLayout(context);
            RelativeLayout.LayoutParams lp =
                    new RelativeLayout.LayoutParams(dpToPx(context, 220), dpToPx(context, 325));
            dialogView.setLayoutParams(lp);
            dialogView.setBackgroundResource(R.mipmap.bg_red_envelope_win);
            // Close Button
            ImageView closeBtn = new ImageView(context);
            RelativeLayout.LayoutParams closeBtnLp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            closeBtnLp.setMargins(dpToPx(context, 225), 0, 0, 0);
            closeBtn.setImageResource(R.mipmap.icon_red_envelope_close);
            closeBtn.setLayoutParams(closeBtnLp);
            closeBtn.setOnClickListener(closeListener);
            dialogView.addView(closeBtn);
            // Prize Text
            TextView prizeView = new TextView(context);
            RelativeLayout.LayoutParams prizeLp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            prizeLp.addRule(RelativeLayout.CENTER_IN_PARENT);
            prizeView.setLayoutParams(prizeLp);
            prizeView.setTextColor(Color.YELLOW);
            prizeView.setTextSize(60F);
            // Shows the amount followed by the currency unit character.
            prizeView.setText(prize + "元");
            dialogView.addView(prizeView);
            // Retry Button
            Button retryBtn = new Button(context);
            RelativeLayout.LayoutParams retryBtnLp = new RelativeLayout.LayoutParams(
                    dpToPx(context, 150), RelativeLayout.LayoutParams.WRAP_CONTENT);
            retryBtnLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // A 250 dp top margin places retry near the bottom of the 325 dp panel, centred
            // horizontally.
            retryBtnLp.setMargins(0, dpToPx(context, 250), 0, 0);
            retryBtn.setBackgroundResource(R.drawable.selector_red_envelope_btn);
            retryBtn.setText("再来一次");
            retryBtn.setOnClickListener(retryListener);
            retryBtn.setTextColor(Color.RED);
            retryBtn.setLayoutParams(retryBtnLp);
            dialogView.addView(retryBtn);
            setContentView(dialogView);
        } else {
            RelativeLayout dialogView = new RelativeLayout(context);
            RelativeLayout.LayoutParams lp =
                    new RelativeLayout.LayoutParams(dpToPx(context, 220), dpToPx(context, 325));
            dialogView.setLayoutParams(lp);
            dialogView.setBackgroundResource(R.mipmap.bg_red_envelope_lose);
            // Close Button
            ImageView closeBtn = new ImageView(context);
            RelativeLayout.LayoutParams closeBtnLp = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            closeBtnLp.setMargins(dpToPx(context, 225), 0, 0, 0);
            closeBtn.setImageResource(R.mipmap.icon_red_envelope_close);
            closeBtn.setLayoutParams(closeBtnLp);
            closeBtn.setOnClickListener(closeListener);
            dialogView.addView(closeBtn);
            Button retryBtn = new Button(context);
            RelativeLayout.LayoutParams retryBtnLp = new RelativeLayout.LayoutParams(
                    dpToPx(context, 150), RelativeLayout.LayoutParams.WRAP_CONTENT);
            retryBtnLp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            retryBtnLp.setMargins(0, dpToPx(context, 250), 0, 0);
            retryBtn.setBackgroundResource(R.drawable.selector_red_envelope_btn);
            retryBtn.setText("再试一次");
            retryBtn.setOnClickListener(retryListener);
            retryBtn.setTextColor(Color.RED);
            retryBtn.setLayoutParams(retryBtnLp);
            dialogView.addView(retryBtn);
            setContentView(dialogView);
        }
        // Neither the back key nor an outside touch can cancel the dialog, which leaves the close
        // button's dismissIfShowing as the way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
