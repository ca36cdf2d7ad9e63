/* STAND-IN for the Easemob IM SDK (io.hyphenate:hyphenate-chat 3.9.2), which can't run here: its classes fail the JVM
   verifier and its native libraries (Android builds of libhyphenate.so) can't load, and its IM cloud can't be reached.
   The offline-push settings: offline push goes through a phone push service (FCM, HMS, ...), and there is none here,
   so every change fails. updatePushNickname keeps the older SDKs'
   signature (3.9.2 added a checked HyphenateException) and answers false. */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

public class EMPushManager {
    private static final String NO_PUSH = "no offline push service here";

    EMPushManager() {
    }

    public void enableOfflinePush() throws HyphenateException {
        throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, NO_PUSH);
    }

    public void disableOfflinePush(int startHour, int endHour) throws HyphenateException {
        throw new HyphenateException(EMError.SERVER_NOT_REACHABLE, NO_PUSH);
    }

    /** Whether the push nickname was updated: never here. */
    public boolean updatePushNickname(String nickname) {
        return false;
    }
}
