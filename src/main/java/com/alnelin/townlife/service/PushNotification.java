/*
 * Plain holder for the title, text and ticker that dispatchPushMessage fills in and
 * showNotification reads to build the system notification; it keeps a reference to the PushManager
 * that created it.
 */
package com.alnelin.townlife.service;

class PushNotification {

    final PushManager owner;

    String title;
    String text;
    String ticker;

    PushNotification(PushManager owner) {
        this.owner = owner;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTicker() {
        return ticker;
    }

    public void setTicker(String ticker) {
        this.ticker = ticker;
    }

}
