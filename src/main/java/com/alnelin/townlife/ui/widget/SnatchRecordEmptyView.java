/*
 * Placeholder for an empty snatch-record list, whose button sends the user to MainActivity after
 * posting a tab switch event. init runs from every constructor, attaches the layout, binds the
 * button to onClick and turns off focus.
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

public class SnatchRecordEmptyView extends FrameLayout implements View.OnClickListener {

    public SnatchRecordEmptyView(Context context) {
        super(context);
        init(null);
    }

    public SnatchRecordEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SnatchRecordEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    void init(AttributeSet attrs) {
        // inflate returns this view as the root, so the button lookup covers the newly attached
        // layout.
        inflate(getContext(), R.layout.content_empty_snatch, this)
                .findViewById(R.id.btn_immediately_snatch)
                .setOnClickListener(this);
        setFocusable(false);
        setFocusableInTouchMode(false);
    }

    @Override
    public void onClick(View v) {
        // Order matters for listeners: TabSwitchEvent(0) reaches EventBus subscribers before
        // IntentRouter starts MainActivity.
        Intent intent = new Intent(getContext(), MainActivity.class);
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
