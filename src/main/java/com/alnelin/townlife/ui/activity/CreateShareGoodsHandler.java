/*
 * Closes the share screen once message 1 arrives: it shows a success toast, posts an IdEvent with
 * the goodsTimes id, then finishes the activity; other message codes change nothing here.
 */
package com.alnelin.townlife.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.IdEvent;

class CreateShareGoodsHandler extends Handler {
    final CreateShareGoodsActivity activity;

    CreateShareGoodsHandler(CreateShareGoodsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                Toast.makeText(activity, "晒单成功",
                        Toast.LENGTH_SHORT).show();
                // goodsTimes must be set by the time message 1 arrives.
                EventBusProvider.getInstance().post(new IdEvent(activity.goodsTimes.getId()));
                activity.finish();
        }
        super.handleMessage(msg);
    }
}
