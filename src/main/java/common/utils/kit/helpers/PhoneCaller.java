package common.utils.kit.helpers;

import com.blankj.utilcode.util.PhoneUtils;

/**
 * Starts a phone call to a number.
 */
public class PhoneCaller {

    /**
     * Opens the dialer with the number filled in; the user still taps call, so no CALL_PHONE
     * permission is needed.
     */
    public static void dial(String phoneNumber) {
        PhoneUtils.dial(phoneNumber);
    }
}
