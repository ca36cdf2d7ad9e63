/* STAND-IN for ShadowLayout (com.github.lihangleo2:ShadowLayout), which is not served here:
   a FrameLayout that pads its content and draws a white card with a soft grey shadow behind it; no XML attributes. */
package com.lihang;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF card = new RectF();
    private final float shadowLimit;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shadowLimit = 5f * getResources().getDisplayMetrics().density;
        int pad = Math.round(shadowLimit);
        setPadding(pad, pad, pad, pad);
        paint.setColor(Color.WHITE);
        paint.setShadowLayer(shadowLimit, 0f, 0f, Color.parseColor("#2A000000"));
        // shadow layers are drawn only in software
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        card.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        if (card.width() > 0f && card.height() > 0f) {
            canvas.drawRect(card, paint);
        }
        super.onDraw(canvas);
    }
}
