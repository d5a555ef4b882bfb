package com.alnelin.townlife.eventbus.events;

/**
 * 搜索事件
 */
public class SearchEvent {
}
