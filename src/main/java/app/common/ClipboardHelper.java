package app.common;

import com.blankj.utilcode.util.ClipboardUtils;

/**
 * Puts text on the system clipboard. Callers show their own "copied" toast.
 */
public class ClipboardHelper {

    /**
     * Replaces the clipboard's content with the text as plain text.
     */
    public static void copyText(CharSequence text) {
        ClipboardUtils.copyText(text);
    }

    public static void copy(CharSequence text) {
        copyText(text);
    }
}
