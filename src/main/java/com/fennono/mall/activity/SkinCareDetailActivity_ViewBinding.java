/*
 * Wires SkinCareDetailActivity's annotated fields to views in its layout and sends taps on iv_back
 * and tv_recommend_more to onViewClicked. The constructor looks up each view under the given root.
 * unbind clears the same fields and listeners once, and a second call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;
import com.fennono.mall.video.SampleCoverVideo;

/**
 * Generated binder. findRequiredView throws if a view id is absent from the layout. Clicks go
 * through DebouncingOnClickListener, so rapid repeat taps are filtered before reaching
 * onViewClicked.
 */
public class SkinCareDetailActivity_ViewBinding implements Unbinder {
  public SkinCareDetailActivity target;

  public View ivBackView;

  public View tvMoreView;

  @UiThread
  public SkinCareDetailActivity_ViewBinding(SkinCareDetailActivity target) {
    // Uses the activity's decor view as the lookup root, so the layout must already be set, as
    // onCreate does before calling ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkinCareDetailActivity_ViewBinding(final SkinCareDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The raw view is kept so that unbind can detach its click listener after the typed field has
    // been cleared.
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields without click bindings are fetched and cast in one step. webView is absent here
    // because the activity creates it in code.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleCoverVideo.class);
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_more, "field 'tvRecommendMore' and method 'onViewClicked'");
    target.tvRecommendMore = Utils.castView(view, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkinCareDetailActivity target = this.target;
    // target doubles as the bound flag. It is nulled first, so a repeated unbind fails here
    // instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.videoPlayer = null;
    target.flBottom = null;
    target.tvRecommendMore = null;
    target.rvRecommend = null;
    target.llRecommend = null;
    target.ivShare = null;

    // Removing the listeners drops the DebouncingOnClickListener objects, which capture the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
