/*
 * Event carrying one int, fixed at construction and read via getValue.
 */
package com.alnelin.townlife.eventbus.events;

public class CountEvent {

    private int value;

    public CountEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
