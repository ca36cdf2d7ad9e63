/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   The client listener of the older 3.x SDKs (gone from 3.9.2): told when a 2.x local store was migrated. No store is
   migrated here, so it is never called. */
package com.hyphenate;

public interface EMClientListener {
    void onMigrate2x(boolean success);
}
