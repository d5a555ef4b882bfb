package com.alnelin.townlife.eventbus.events;

/**
 * 登录事件
 */
public class LoginEvent {
}
