/*
 * Carries no data; posting it on the EventBus reaches QqLoginManager's EventLogOut handler, which
 * logs out of QQ.
 */
package com.alnelin.authorizationlib.event;

/**
 * 退出登录Event
 */
public class LogOutEvent {
    public LogOutEvent(){

    }
}
