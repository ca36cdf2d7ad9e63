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

/**
 * The ImageEngine that the picture selector library calls to load its thumbnails and previews.
 */
public class PictureImageEngine implements ImageEngine {
    public static PictureImageEngine instance;

    /**
     * The second null check inside the lock stops two threads that both saw null from each
     * creating an instance.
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
        j.f.a.b.D(context).o().load(url).h1(imageView);
    }

    @Override
    public void loadFolderImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        j.f.a.r.k.c_2 options = new j.f.a.r.k.c_2.a()
                .b(true)
                .a();
        // Folder covers load as a bitmap so that the target below can wrap them in a rounded
        // drawable instead of setting them directly.
        j.f.a.b.D(context)
                .l()
                .load(url)
                .u0(180, 180)
                .k()
                .E0(0.5f)
                .i(new j.f.a.r.g_2()
                        .v0(R.drawable.picture_image_placeholder))
                .C1(j.f.a.n.m.d.i_2.q(options))
                .e1(new j.f.a.r.j.c_2(imageView) {
                    @Override
                    public void m(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        // The radius is in pixels, not dp, so the corners look smaller on denser
                        // screens.
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        j.f.a.r.k.c_2 options = new j.f.a.r.k.c_2.a()
                .b(true)
                .a();
        j.f.a.b.D(context)
                .load(url)
                .u0(200, 200)
                .k()
                .i(new j.f.a.r.g_2()
                        .v0(R.drawable.picture_image_placeholder))
                .C1(j.f.a.n.m.f.c_2.p(options))
                .h1(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        j.f.a.r.k.c_2 options = new j.f.a.r.k.c_2.a()
                .b(true)
                .a();
        j.f.a.b.D(context)
                .load(url)
                .C1(j.f.a.n.m.f.c_2.p(options))
                .h1(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView, SubsamplingScaleImageView longImageView) {
        // The result goes to one of two views, chosen by the bitmap's proportions.
        j.f.a.b.D(context)
                .l()
                .load(url)
                .e1(new j.f.a.r.j.j_2<Bitmap>(imageView) {

                    @Override
                    public void m(@Nullable Bitmap resource) {
                        // If the result is null, nothing is set and both views keep their earlier
                        // visibility.
                        if (resource != null) {
                            boolean eqLongImg = MediaUtils.isLongImg(resource.getWidth(), resource.getHeight());
                            // Exactly one of the two views is visible after this.
                            longImageView.setVisibility(eqLongImg ? View.VISIBLE : View.GONE);
                            imageView.setVisibility(eqLongImg ? View.GONE : View.VISIBLE);
                            if (eqLongImg) {
                                // 加载长图
                                longImageView.setQuickScaleEnabled(true);
                                longImageView.setZoomEnabled(true);
                                longImageView.setPanEnabled(true);
                                longImageView.setDoubleTapZoomDuration(100);
                                longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                                longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                                // The view starts at scale 0, centre (0,0), with no rotation.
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
