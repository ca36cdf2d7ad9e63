package com.video.player.widget.render;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

import com.dueeeke.videoplayer.player.AbstractPlayer;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.render.IRenderView;
import com.dueeeke.videoplayer.render.RenderViewFactory;
import com.dueeeke.videoplayer.render.TextureRenderView;

/**
 * Render views for full-screen vertical video pages: a portrait video fills the screen (cropped
 * at the edges), a landscape video is shown whole with bars above and below.
 */
public class TikTokRenderViewFactory extends RenderViewFactory {

    public static TikTokRenderViewFactory create() {
        return new TikTokRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TikTokRenderView(new TextureRenderView(context));
    }

    /**
     * A texture render view that picks its scale type from the video's shape; everything else is
     * passed on unchanged.
     */
    private static class TikTokRenderView implements IRenderView {

        private final IRenderView renderView;

        TikTokRenderView(IRenderView renderView) {
            this.renderView = renderView;
        }

        @Override
        public void attachToPlayer(@NonNull AbstractPlayer player) {
            renderView.attachToPlayer(player);
        }

        @Override
        public void setVideoSize(int videoWidth, int videoHeight) {
            if (videoWidth > 0 && videoHeight > 0) {
                renderView.setVideoSize(videoWidth, videoHeight);
                if (videoHeight > videoWidth) {
                    renderView.setScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                } else {
                    renderView.setScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                }
            }
        }

        @Override
        public void setVideoRotation(int degree) {
            renderView.setVideoRotation(degree);
        }

        /**
         * Ignored: the scale type follows the video's shape (see setVideoSize).
         */
        @Override
        public void setScaleType(int scaleType) {
        }

        @Override
        public View getView() {
            return renderView.getView();
        }

        @Override
        public Bitmap doScreenShot() {
            return renderView.doScreenShot();
        }

        @Override
        public void release() {
            renderView.release();
        }
    }
}
