/*
 * Exposes greenrobot EventBus's default instance under three names; each returns the same
 * process-wide bus, so posters and subscribers may use any.
 */
package com.alnelin.townlife.eventbus;

import de.greenrobot.event.EventBus;

/**
 * 事件总线提供器
 */
public class EventBusProvider {

    public static EventBus getEventBus() {
        return EventBus.getDefault();
    }

    public static EventBus getInstance() {
        return EventBus.getDefault();
    }

    public static EventBus getBus() {
        return EventBus.getDefault();
    }
}
