/*
 * Event carrying one ReceiveAddress, stored as the given reference at construction and returned by
 * getAddress.
 */
package com.alnelin.townlife.eventbus.events;

import com.alnelin.townlife.entity.ReceiveAddress;

public class ReceiveAddressEvent {

    private ReceiveAddress address;

    public ReceiveAddressEvent(ReceiveAddress address) {
        this.address = address;
    }

    public ReceiveAddress getAddress() {
        return address;
    }
}
