/*
 * Binds the detail screen's views into the activity's fields and sends clicks on the back, consult
 * and share views to the activity's onViewClicked(View). The constructor looks up every view
 * inside the given root. It fills each target field and keeps the three clickable views in their
 * own fields. unbind() then uses those saved views to null the target's fields and detach the
 * listeners, and it may run only once per binding.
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

import com.fennono.mall.R;
import com.fennono.mall.video.SampleCoverVideo;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BeautySecretDetailActivity_ViewBinding implements Unbinder {
  public BeautySecretDetailActivity target;

  public View backClickView;

  public View consultClickView;

  public View shareClickView;

  @UiThread
  public BeautySecretDetailActivity_ViewBinding(BeautySecretDetailActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window; the
    // layout must already be set, because each required lookup fails on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BeautySecretDetailActivity_ViewBinding(BeautySecretDetailActivity target, View source) {
    this.target = target;

    View view;
    // The found view is held in a local because it is used three times: it is cast into the field,
    // saved for unbind, and given a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat taps. It passes the tapped view on, so one
    // onViewClicked method can tell back, consult and share apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvProject = Utils.findRequiredViewAsType(source, R.id.tv_project, "field 'tvProject'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_consult, "field 'llConsult' and method 'onViewClicked'");
    target.llConsult = Utils.castView(view, R.id.ll_consult, "field 'llConsult'", LinearLayout.class);
    consultClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flBottom = Utils.findRequiredViewAsType(source, R.id.fl_bottom, "field 'flBottom'", FrameLayout.class);
    target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'videoPlayer'", SampleCoverVideo.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    shareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRecommendMore = Utils.findRequiredViewAsType(source, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BeautySecretDetailActivity target = this.target;
    // target is nulled just below, so a second call lands here and throws instead of clearing
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvProject = null;
    target.tvName = null;
    target.tvPosition = null;
    target.llConsult = null;
    target.flBottom = null;
    target.videoPlayer = null;
    target.ivShare = null;
    target.tvRecommendMore = null;
    target.rvRecommend = null;
    target.llRecommend = null;

    // The anonymous listeners capture target, so they are removed from the saved views to stop the
    // views from keeping the activity reachable.
    backClickView.setOnClickListener(null);
    backClickView = null;
    consultClickView.setOnClickListener(null);
    consultClickView = null;
    shareClickView.setOnClickListener(null);
    shareClickView = null;
  }
}
