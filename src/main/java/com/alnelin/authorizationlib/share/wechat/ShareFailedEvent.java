/*
 * EventBus message marking a failed share; it holds an error code that has no getter.
 */
package com.alnelin.authorizationlib.share.wechat;

public class ShareFailedEvent {

    private int errorCode;

    public ShareFailedEvent(int errorCode) {
        this.errorCode = errorCode;
    }
}
