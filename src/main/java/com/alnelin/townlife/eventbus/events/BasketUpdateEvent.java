package com.alnelin.townlife.eventbus.events;

/**
 * 购物车更新事件
 */
public class BasketUpdateEvent {
}
