/* STAND-IN for noober BackgroundLibrary (com.noober.background:core), which is not served here:
   a plain ConstraintLayout; the library's bl_* background attributes are not read (the layouts here set none). */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class BLConstraintLayout extends ConstraintLayout {

    public BLConstraintLayout(Context context) {
        super(context);
    }

    public BLConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
