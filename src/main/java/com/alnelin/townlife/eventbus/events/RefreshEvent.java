package com.alnelin.townlife.eventbus.events;

/**
 * 刷新事件
 */
public class RefreshEvent {
}
