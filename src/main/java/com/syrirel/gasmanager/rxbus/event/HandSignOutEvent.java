/*
 * Carries the signed-out user's id in a public field.
 */
package com.syrirel.gasmanager.rxbus.event;

/**
 * Posted when the user signs out by hand.
 */
public class HandSignOutEvent {
    public Long userId;
}
