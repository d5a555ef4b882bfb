/*
 * Event holding one int position, set at construction, read by getValue.
 */
package com.alnelin.townlife.eventbus.events;

public class PositionEvent {

    int value;

    public PositionEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
