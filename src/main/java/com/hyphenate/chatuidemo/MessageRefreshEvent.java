package com.hyphenate.chatuidemo;

/** EventBus message asking message views to refresh. */
public class MessageRefreshEvent {
}
