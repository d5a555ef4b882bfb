/*
 * Empty event; subscribers match it purely by its class type.
 */
package com.alnelin.townlife.eventbus.events;

public class FinishEvent {
}
