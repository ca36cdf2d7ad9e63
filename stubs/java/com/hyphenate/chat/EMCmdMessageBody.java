/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   A command body: an action name. */
package com.hyphenate.chat;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }
}
