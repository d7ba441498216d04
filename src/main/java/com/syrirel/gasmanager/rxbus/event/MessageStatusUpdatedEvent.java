/*
 * Holds one MessageTypeEnum, which stays null until setMessageType is called; receivers read it
 * through getMessageType.
 */
package com.syrirel.gasmanager.rxbus.event;

import com.syrirel.gasmanager.modules.message.entities.MessageTypeEnum;

/**
 * Posted when messages of a type have been read.
 */
public class MessageStatusUpdatedEvent {
    private MessageTypeEnum messageType;

    public MessageTypeEnum getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageTypeEnum messageType) {
        this.messageType = messageType;
    }
}
