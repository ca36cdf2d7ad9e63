/*
 * Connects the activity's annotated fields to views found by id and sends clicks on the video,
 * photo and publish views to onViewClicked. The constructor runs all lookups once, and unbind
 * reverses them; a second unbind throws because the target is already cleared.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.elvidex.base.widget.TitleLayout;
import com.fennono.mall.R;
import com.noober.background.view.BLTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PublishVideoActivity_ViewBinding implements Unbinder {
  private PublishVideoActivity target;

  private View ivVideoView;

  private View ivPhotoView;

  private View tvPublishView;

  @UiThread
  public PublishVideoActivity_ViewBinding(PublishVideoActivity target) {
    // The window's decor view is the search root, so the content view must be set before binding;
    // the activity binds right after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishVideoActivity_ViewBinding(final PublishVideoActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another class fails here with the quoted field description, so
    // layout changes must keep these ids and types.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
    // Clickable views are kept so unbind can remove their listeners. The debouncing listener drops
    // clicks that come in quick succession, which limits repeated picker or publish starts.
    view = Utils.findRequiredView(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = Utils.castView(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    ivVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", BLTextView.class);
    tvPublishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishVideoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail the check above.
    this.target = null;

    target.etContent = null;
    target.tvContentLength = null;
    target.ivVideo = null;
    target.ivPhoto = null;
    target.tvPublish = null;
    target.titleLayout = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
