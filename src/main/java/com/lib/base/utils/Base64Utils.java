package com.lib.base.utils;

import com.blankj.utilcode.util.EncodeUtils;

/**
 * Decodes the Base64 payload of a data URI image that a web page hands over for saving.
 */
public final class Base64Utils {

    private Base64Utils() {
    }

    /**
     * @param base64 the part after the comma of "data:image/...;base64,..."
     * @return the decoded bytes; empty when the input is empty
     * @throws IllegalArgumentException when the input is not Base64
     */
    public static byte[] decode(String base64) {
        return EncodeUtils.base64Decode(base64);
    }
}
