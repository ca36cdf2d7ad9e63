/* STAND-IN for noober BackgroundLibrary (com.noober.background:core), which is not served here:
   a plain View; the library's bl_* background attributes are not read (the layouts here set none). */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;

public class BLView extends View {

    public BLView(Context context) {
        super(context);
    }

    public BLView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
