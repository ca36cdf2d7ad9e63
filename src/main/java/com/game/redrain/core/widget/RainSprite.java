/*
 * Holds one packet's fixed column, size and start time plus its current top, which
 * RedRainController moves each frame; contains tests a tap against its box, and draw paints a
 * rounded bag with a round seal using paints all sprites share.
 */
package com.game.redrain.core.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

/**
 * One falling red packet of the rain: its item, its column and the time it started to fall.
 * RedRainController moves and draws it.
 */
public class RainSprite {

    private static final Paint BAG_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);
    private static final Paint SEAL_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    static {
        BAG_PAINT.setColor(Color.parseColor("#E8372C"));
        SEAL_PAINT.setColor(Color.parseColor("#FFD36B"));
    }

    private final RainItem item;
    private final float left;
    private final float width;
    private final float height;
    private final long startMillis;
    private float top;

    RainSprite(RainItem item, float left, float width, long startMillis) {
        this.item = item;
        this.left = left;
        this.width = width;
        // The height is four thirds of the width: a 48 px width gives 64.
        this.height = width * 4 / 3;
        this.startMillis = startMillis;
        // Starts just above the view, fully hidden.
        this.top = -height;
    }

    public RainItem getItem() {
        return item;
    }

    long getStartMillis() {
        return startMillis;
    }

    float getHeight() {
        return height;
    }

    float getTop() {
        return top;
    }

    void setTop(float top) {
        this.top = top;
    }

    boolean contains(float x, float y) {
        return x >= left && x <= left + width && y >= top && y <= top + height;
    }

    void draw(Canvas canvas) {
        // The corner radius is an eighth of the width; the seal is centred a third of the way
        // down, with a radius of a fifth of the width.
        float radius = width / 8;
        canvas.drawRoundRect(new RectF(left, top, left + width, top + height), radius, radius, BAG_PAINT);
        canvas.drawCircle(left + width / 2, top + height / 3, width / 5, SEAL_PAINT);
    }
}
