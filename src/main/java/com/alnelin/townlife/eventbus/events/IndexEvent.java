/*
 * Event carrying one int, readable through getValue or its package-visible field.
 */
package com.alnelin.townlife.eventbus.events;

public class IndexEvent {

    int value;

    public IndexEvent(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

}
