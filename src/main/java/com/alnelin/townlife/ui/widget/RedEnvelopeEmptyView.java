/*
 * Empty red-envelope placeholder with two buttons: one returns to the main screen, the other opens
 * the credit screen and closes the current activity. The constructors chain to the three-argument
 * one, which stores the context, inflates the layout and wires both buttons to one onClick. That
 * onClick branches on the view id.
 */
package com.alnelin.townlife.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.alnelin.IntentRouter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.TabSwitchEvent;
import com.alnelin.townlife.ui.activity.BaseActivity;
import com.alnelin.townlife.ui.activity.CreditActivity;
import com.alnelin.townlife.ui.activity.MainActivity;

import de.greenrobot.event.EventBus;

public class RedEnvelopeEmptyView extends LinearLayout implements View.OnClickListener{
    /**
     * Kept so onClick can cast it to BaseActivity and finish it, so the view must be created with
     * a BaseActivity context.
     */
    Context context;
    public RedEnvelopeEmptyView(Context context) {
        this(context, null);
    }

    public RedEnvelopeEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedEnvelopeEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.content_empty_red_envelope, this);
        Button button = (Button) findViewById(R.id.btn_immediately_snatch);
        Button drawImmediatelyButton = (Button) findViewById(R.id.btn_draw_immediately);
        drawImmediatelyButton.setOnClickListener(this);
        button.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()){
            case R.id.btn_immediately_snatch:
                intent = new Intent(getContext(), MainActivity.class);
                // This follows the same path as the other empty views: post TabSwitchEvent(0),
                // then dispatch the MainActivity intent.
                EventBus.getDefault().post(new TabSwitchEvent(0));
                IntentRouter.dispatch(getContext(), intent);
                break;
            case R.id.btn_draw_immediately:
                // After dispatching CreditActivity, the host activity is finished, so it leaves
                // the back stack.
                intent = new Intent(getContext(), CreditActivity.class);
                IntentRouter.dispatch(getContext(),intent);
                ((BaseActivity)context).finish();
                break;
            default:
                break;
        }
    }
}
