/*
 * Wraps the arrived MessageBody, which stays null until setNewMessage is called.
 */
package com.syrirel.gasmanager.rxbus.event;

import com.syrirel.gasmanager.modules.message.entities.MessageBody;

/**
 * Posted when a new message arrives.
 */
public class NewMessageEvent {
    private MessageBody newMessage;

    public MessageBody getNewMessage() {
        return newMessage;
    }

    public void setNewMessage(MessageBody newMessage) {
        this.newMessage = newMessage;
    }
}
