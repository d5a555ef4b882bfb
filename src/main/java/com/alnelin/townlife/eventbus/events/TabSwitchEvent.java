/*
 * Event holding an Integer in a public field; SnatchRecordAdapter posts value 2.
 */
package com.alnelin.townlife.eventbus.events;

/**
 * 切换tab位置事件
 */
public class TabSwitchEvent {

    public Integer value;

    public TabSwitchEvent(Integer value) {
        this.value = value;
    }
}
