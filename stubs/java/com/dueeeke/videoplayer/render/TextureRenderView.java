/* STAND-IN for DKPlayer (com.github.dueeeke.dkplayer:dkplayer-java), which is not served here: a TextureView that sizes itself to the
   video's shape (fit inside, or fill and crop) and rotation. Nothing decodes into it here, so it stays empty. */
package com.dueeeke.videoplayer.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.dueeeke.videoplayer.player.VideoView;

public class TextureRenderView extends TextureView implements IRenderView {

    private int videoWidth;
    private int videoHeight;
    private int scaleType = VideoView.SCREEN_SCALE_DEFAULT;

    public TextureRenderView(Context context) {
        super(context);
    }

    /** The decoder would draw into this view's surface; there is none here. */
    @Override
    public void attachToPlayer(@NonNull AbstractPlayer player) {
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight) {
        if (videoWidth > 0 && videoHeight > 0) {
            this.videoWidth = videoWidth;
            this.videoHeight = videoHeight;
            requestLayout();
        }
    }

    @Override
    public void setVideoRotation(int degree) {
        if (degree != getRotation()) {
            setRotation(degree);
            requestLayout();
        }
    }

    @Override
    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
        requestLayout();
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public Bitmap doScreenShot() {
        return getBitmap();
    }

    @Override
    public void release() {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.getDefaultSize(0, widthMeasureSpec);
        int height = View.getDefaultSize(0, heightMeasureSpec);
        if (videoWidth > 0 && videoHeight > 0 && width > 0 && height > 0) {
            boolean turned = getRotation() == 90 || getRotation() == 270;
            float videoRatio = turned ? (float) videoHeight / videoWidth : (float) videoWidth / videoHeight;
            boolean wider = (float) width / height > videoRatio;
            // Fit: shrink the longer side; crop: grow the shorter one.
            if (wider == (scaleType == VideoView.SCREEN_SCALE_CENTER_CROP)) {
                height = Math.round(width / videoRatio);
            } else {
                width = Math.round(height * videoRatio);
            }
            if (turned) {
                int swap = width;
                width = height;
                height = swap;
            }
        }
        setMeasuredDimension(width, height);
    }
}
