package com.syrirel.gasmanager.rxbus.event;

/**
 * Posted when the order list must be reloaded.
 */
public class NotifiEvent {
}
