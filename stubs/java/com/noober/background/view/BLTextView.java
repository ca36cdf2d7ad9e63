/* STAND-IN for noober BackgroundLibrary (com.noober.background:core), which is not served here:
   a plain TextView; the library's bl_* background attributes are not read (the layouts here set none). */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.TextView;

public class BLTextView extends TextView {

    public BLTextView(Context context) {
        super(context);
    }

    public BLTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
