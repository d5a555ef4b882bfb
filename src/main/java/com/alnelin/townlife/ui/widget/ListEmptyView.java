/*
 * Empty-list placeholder whose single button sends the user back to the main screen. The
 * constructors chain down to the three-argument one, which inflates the content and wires the
 * button to onClick.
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
import com.alnelin.townlife.ui.activity.MainActivity;

import de.greenrobot.event.EventBus;

public class ListEmptyView extends LinearLayout implements View.OnClickListener {

    private Button button;

    public ListEmptyView(Context context) {
        // Passing null and then 0 as defStyleAttr keeps inflation in one constructor.
        this(context, null);
    }

    public ListEmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListEmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.content_empty_list, this);
        button = (Button) findViewById(R.id.btn_immediately_snatch);
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // TabSwitchEvent(0) is posted on the default EventBus before IntentRouter dispatches the
        // MainActivity intent, so subscribers see the tab change ahead of the navigation.
        Intent intent = new Intent(getContext(), MainActivity.class);
        EventBus.getDefault().post(new TabSwitchEvent(0));
        IntentRouter.dispatch(getContext(), intent);
    }
}
