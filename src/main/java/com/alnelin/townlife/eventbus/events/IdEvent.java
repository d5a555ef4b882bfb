/*
 * Event carrying a nullable Integer id, set once when constructed.
 */
package com.alnelin.townlife.eventbus.events;

public class IdEvent {

    private Integer id;

    public IdEvent(Integer id) {
        this.id = id;
    }

    public Integer getId() {
        return id;
    }
}
