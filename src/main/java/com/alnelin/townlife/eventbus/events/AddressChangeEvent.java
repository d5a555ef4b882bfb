package com.alnelin.townlife.eventbus.events;

/**
 * 地址更改事件
 */
public class AddressChangeEvent {
}
