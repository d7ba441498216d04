/*
 * Carries the account id in a public field set by the constructor.
 */
package com.syrirel.gasmanager.rxbus.event;

/**
 * Posted when a reading of an account has been saved or uploaded.
 */
public class ReadEvent {
    public Long accountId;

    public ReadEvent(Long accountId) {
        this.accountId = accountId;
    }
}
