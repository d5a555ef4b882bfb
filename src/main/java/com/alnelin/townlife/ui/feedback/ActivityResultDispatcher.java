/*
 * Turns activity results into EventBus posts, chosen by request code. Each check is a separate if,
 * so one code can trigger more than one post.
 */
package com.alnelin.townlife.ui.feedback;

import android.content.Intent;

import com.alnelin.authorizationlib.event.LoginEvent;
import com.alnelin.authorizationlib.share.event.ThreePartiesShareResultEvent;
import com.alnelin.townlife.eventbus.EventBusProvider;
import com.alnelin.townlife.eventbus.events.ResultEvent;
import com.alnelin.townlife.service.ServiceLocator;

public class ActivityResultDispatcher {

    public static void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11101) {
            EventBusProvider.getBus().post(new ResultEvent());
        }
        // 11101 also matches the first check, so it posts a ResultEvent first and then a
        // LoginEvent.
        if (requestCode == 11101 || requestCode == 10102) {
            EventBusProvider.getBus().post(new LoginEvent(requestCode, resultCode, data));
        }
        if (requestCode == 10103) {
            EventBusProvider.getBus().post(new ThreePartiesShareResultEvent(requestCode, resultCode, data));
        }
        // Only this branch looks at resultCode. The value returned by the service lookup is
        // discarded.
        if (requestCode == 145&&resultCode==0) {
            EventBusProvider.getBus().post(new ResultEvent());
            ServiceLocator.getInstance().getRedEnvelopeService();
        }
    }
}
