/* STAND-IN for noober BackgroundLibrary (com.noober.background:core), which is not served here:
   a plain ImageView; the library's bl_* background attributes are not read (the layouts here set none). */
package com.noober.background.view;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class BLImageView extends ImageView {

    public BLImageView(Context context) {
        super(context);
    }

    public BLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
