/*
 * An ImageView that takes the width offered by its parent and derives its height from the
 * drawable's intrinsic aspect ratio. Without a drawable, it falls back to normal ImageView
 * measuring.
 */
package com.elvidex.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

/**
 * 可根据图片的宽高自适应的 ImageView
 */
public class ResizableImageView extends ImageView {
    public ResizableImageView(Context context) {
        super(context);
    }
    public ResizableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();

        // The height spec is ignored here. For example, width 1080 with a 400x300 drawable gives
        // ceil(1080*300/400) = 810; ceil rounds any fraction up to a whole pixel.
        if(d!=null){
            // 原始宽度
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // 按图片宽高比计算高度
            int height = (int) Math.ceil((float) width * (float) d.getIntrinsicHeight() / (float) d.getIntrinsicWidth());
            setMeasuredDimension(width,height);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
