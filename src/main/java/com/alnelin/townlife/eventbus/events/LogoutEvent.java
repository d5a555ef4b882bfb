package com.alnelin.townlife.eventbus.events;

/**
 * 注销事件
 */
public class LogoutEvent {
}
