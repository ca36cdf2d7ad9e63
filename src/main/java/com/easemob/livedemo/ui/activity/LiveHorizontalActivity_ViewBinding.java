/*
 * Binds LiveHorizontalActivity's player, loading, cover and title views and its click handlers, on
 * top of the bindings made by LiveBaseActivity_ViewBinding. The constructor finds each required
 * view by id under a root view and stores it in a field of the activity. It attaches debounced
 * click listeners and keeps each clicked view so unbind can detach its listener later. Unbind
 * clears the activity's fields and listeners, then lets the superclass clear its own bindings.
 * Unbind may run only once.
 */
package com.easemob.livedemo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.easemob.livedemo.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveHorizontalActivity_ViewBinding extends LiveBaseActivity_ViewBinding {
  private LiveHorizontalActivity target;

  /**
   * These four views are kept only so unbind can remove their click listeners.
   */
  private View viewSurface;

  private View viewImgBtClose;

  private View viewIvBack;

  private View viewLikeImage;

  @UiThread
  public LiveHorizontalActivity_ViewBinding(LiveHorizontalActivity target) {
    // The window's decor view is the root, so every id is looked up across the whole activity
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveHorizontalActivity_ViewBinding(final LiveHorizontalActivity target, View source) {
    // The superclass binds its fields first. It shares the same target and source.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source. The quoted text names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.surface_view, "field 'mAliyunVodPlayerView' and method 'onViewClicked'");
    target.mAliyunVodPlayerView = Utils.castView(view, R.id.surface_view, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
    viewSurface = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before it re-enables itself. A
    // double tap therefore runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout, "field 'loadingLayout'", RelativeLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
    target.coverView = Utils.findRequiredViewAsType(source, R.id.cover_image, "field 'coverView'", ImageView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvNextTime = Utils.findRequiredViewAsType(source, R.id.tv_next_time, "field 'tvNextTime'", TextView.class);
    target.flTile = Utils.findRequiredView(source, R.id.fl_title, "field 'flTile'");
    // The close button and the back arrow both call close(), so either one ends the screen the
    // same way.
    view = Utils.findRequiredView(source, R.id.img_bt_close, "method 'close'");
    viewImgBtClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'close'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    // Taps on the like image go to Praise().
    view = Utils.findRequiredView(source, R.id.like_image, "method 'Praise'");
    viewLikeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Praise();
      }
    });
  }

  @Override
  public void unbind() {
    LiveHorizontalActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAliyunVodPlayerView = null;
    target.loadingLayout = null;
    target.progressBar = null;
    target.loadingText = null;
    target.coverView = null;
    target.ivCover = null;
    target.tvNextTime = null;
    target.flTile = null;

    // Listeners are removed so the detached views no longer call into the activity.
    viewSurface.setOnClickListener(null);
    viewSurface = null;
    viewImgBtClose.setOnClickListener(null);
    viewImgBtClose = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLikeImage.setOnClickListener(null);
    viewLikeImage = null;

    // The base fields are cleared last, after this class's own fields.
    super.unbind();
  }
}
