/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   A chat room: its id, owner and member count (see EMChatRoomManager). */
package com.hyphenate.chat;

public class EMChatRoom {
    private final String id;
    private final String owner;
    private final int memberCount;

    EMChatRoom(String id, String owner, int memberCount) {
        this.id = id;
        this.owner = owner;
        this.memberCount = memberCount;
    }

    public String getId() {
        return id;
    }

    public String getOwner() {
        return owner;
    }

    public int getMemberCount() {
        return memberCount;
    }
}
