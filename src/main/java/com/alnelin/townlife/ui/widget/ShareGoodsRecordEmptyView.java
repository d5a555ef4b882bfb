/*
 * Placeholder for an empty shared-goods record list, whose button posts a tab switch and returns
 * to MainActivity. Each constructor runs init, which inflates the layout, hooks up the button and
 * turns off focus. The touch overrides only defer to FrameLayout.
 */
package com.alnelin.townlife.ui.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.alnelin.IntentRouter;
import com.alnelin.townlife.R;
import com.alnelin.townlife.eventbus.events.TabSwitchEvent;
import com.alnelin.townlife.ui.activity.MainActivity;

import de.greenrobot.event.EventBus;

public class ShareGoodsRecordEmptyView extends FrameLayout implements View.OnClickListener {

    public ShareGoodsRecordEmptyView(Context context) {
        super(context);
        init(null);
    }

    public ShareGoodsRecordEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ShareGoodsRecordEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    void init(AttributeSet attrs) {
        // With a non-null root, inflate attaches the layout to this view and returns this, so
        // findViewById searches the new children.
        inflate(getContext(), R.layout.item_share_goods_empty_view, this)
                .findViewById(R.id.btn_immediately_snatch)
                .setOnClickListener(this);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(getContext(), MainActivity.class);
        // The event goes out before navigation, so subscribers see TabSwitchEvent(0) first.
        EventBus.getDefault().post(new TabSwitchEvent(0));
        IntentRouter.dispatch(getContext(), intent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

}
