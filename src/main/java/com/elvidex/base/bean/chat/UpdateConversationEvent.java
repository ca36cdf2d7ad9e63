package com.elvidex.base.bean.chat;

/** EventBus message telling the conversation list to reload from the database. */
public class UpdateConversationEvent {
}
