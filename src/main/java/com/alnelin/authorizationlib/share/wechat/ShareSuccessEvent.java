/*
 * Empty EventBus message whose arrival alone tells the WeChat handlers that a share succeeded.
 */
package com.alnelin.authorizationlib.share.wechat;

public class ShareSuccessEvent {
    public ShareSuccessEvent() {

    }
}
