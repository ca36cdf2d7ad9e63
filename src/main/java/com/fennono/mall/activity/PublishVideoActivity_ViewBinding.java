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

import h.c.c_2;
import h.c.e_2;

/**
 * Fills the activity's view fields and sends clicks on the video, photo and publish views to
 * onViewClicked. unbind undoes both.
 */
public class PublishVideoActivity_ViewBinding implements Unbinder {
  private PublishVideoActivity target;

  private View ivVideoView;

  private View ivPhotoView;

  private View tvPublishView;

  @UiThread
  public PublishVideoActivity_ViewBinding(PublishVideoActivity target) {
    // Lookups start from the window's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishVideoActivity_ViewBinding(final PublishVideoActivity target, View source) {
    this.target = target;

    View view;
    target.etContent = e_2.f(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvContentLength = e_2.f(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
    view = e_2.e(source, R.id.iv_video, "field 'ivVideo' and method 'onViewClicked'");
    target.ivVideo = e_2.c(view, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    // The clicked views are kept so unbind can clear their listeners after the target fields are
    // nulled.
    ivVideoView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = e_2.e(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = e_2.c(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    ivPhotoView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    view = e_2.e(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = e_2.c(view, R.id.tv_publish, "field 'tvPublish'", BLTextView.class);
    tvPublishView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleLayout = e_2.f(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishVideoActivity target = this.target;
    // Unbinding is allowed once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etContent = null;
    target.tvContentLength = null;
    target.ivVideo = null;
    target.ivPhoto = null;
    target.tvPublish = null;
    target.titleLayout = null;

    ivVideoView.setOnClickListener(null);
    ivVideoView = null;
    ivPhotoView.setOnClickListener(null);
    ivPhotoView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}
