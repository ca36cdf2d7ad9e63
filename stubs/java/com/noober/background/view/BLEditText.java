/* STAND-IN for noober BackgroundLibrary (com.noober.background:core), which is not served here:
   a plain EditText; the library's bl_* background attributes are not read (the layouts here set none). */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.EditText;

public class BLEditText extends EditText {

    public BLEditText(Context context) {
        super(context);
    }

    public BLEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
