package com.elvidex.base.bean.chat;

/** Kind of media a chat upload carries. */
public enum FileType {
    IMAGE,
    VIDEO,
    VOICE
}
