package com.elvidex.base.bean;

/** EventBus message asking BrowserActivity to reload its page. */
public class WebviewRefreshEvent {
}
