/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   The contact manager. No contact event arrives here, so the listener is never called. */
package com.hyphenate.chat;

import com.hyphenate.EMContactListener;

public class EMContactManager {
    EMContactManager() {
    }

    public void setContactListener(EMContactListener listener) {
    }

    public void removeContactListener(EMContactListener listener) {
    }
}
