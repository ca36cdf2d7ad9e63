/*
 * Implements the picture-selector library's ImageEngine on top of Glide, loading folder covers,
 * grid thumbnails, previews and GIFs by URL. A shared instance is created lazily and returned by
 * getInstance. Folder and grid images are decoded at reduced size, center-cropped, shown over a
 * placeholder and cross-faded in. The preview overload with a long-image view decodes a bitmap
 * and, if its proportions count as a long image, shows it in the zoomable subsampling view instead
 * of the plain ImageView.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.elvidex.base.R;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public class PictureImageEngine implements ImageEngine {
    /**
     * Holds the instance that getInstance creates on its first call and returns afterwards.
     */
    public static PictureImageEngine instance;

    /**
     * Checks once without the lock as the fast path, then again inside it, so two threads that
     * both see null do not each construct an instance.
     */
    public static PictureImageEngine getInstance() {
        if (instance == null) {
            synchronized (PictureImageEngine.class) {
                if (instance == null) {
                    instance = new PictureImageEngine();
                }
            }
        }
        return instance;
    }

    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // asGif asks Glide to decode the URL as an animated GIF drawable instead of a still image.
        com.bumptech.glide.Glide.with(context).asGif().load(url).into(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory options = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        // The 180x180 target is scaled by sizeMultiplier 0.5, so the bitmap is decoded for about
        // 90x90 before the center crop.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .transition(com.bumptech.glide.load.resource.bitmap.BitmapTransitionOptions.withCrossFade(options))
                .into(new com.bumptech.glide.request.target.BitmapImageViewTarget(imageView) {
                    @Override
                    public void setResource(Bitmap resource) {
                        // Overriding setResource replaces the default direct bitmap assignment, so
                        // the cover is shown with corners rounded by a radius of 8 pixels.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory options = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        // Unlike the folder cover, this is a drawable load with no corner rounding; 200x200 limits
        // the decode size.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .placeholder(R.drawable.picture_image_placeholder))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(options))
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        com.bumptech.glide.request.transition.DrawableCrossFadeFactory options = new com.bumptech.glide.request.transition.DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        // Full-size load with only a cross-fade: no resizing, cropping or placeholder.
        com.bumptech.glide.Glide.with(context)
                .load(url)
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade(options))
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // Requests a bitmap so its width and height can be measured to pick which of the two views
        // shows it.
        com.bumptech.glide.Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new com.bumptech.glide.request.target.ImageViewTarget<Bitmap>(imageView) {

                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        // Glide also calls setResource with null, for instance when a load starts
                        // or is cleared; such calls leave both views unchanged.
                        if (resource != null) {
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // After this, exactly one of the two views is visible, chosen from the
                            // bitmap's width and height alone.
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                // Double-tap zoom animates over 100 milliseconds.
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // Sets the image with an initial state of scale 0, centre point
                                // (0, 0) and no rotation.
                                longImageView.setImage(ImageSource.bitmap(resource), new ImageViewState(0, new PointF(0, 0),
                                        SubsamplingScaleImageView.ORIENTATION_0));
                            } else {
                                // 普通图片
                                imageView.setImageBitmap(resource);
                            }
                        }
                    }
                });
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {

    }
}
