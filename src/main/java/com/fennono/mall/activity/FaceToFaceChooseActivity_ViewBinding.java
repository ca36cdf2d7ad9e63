/*
 * Connects FaceToFaceChooseActivity to its layout. The constructor finds the cancel and download
 * texts, the bottom list and the top pager by id under the given root and assigns them to the
 * activity's fields. Both texts get a listener that forwards the clicked view to
 * onViewClicked(View), which tells them apart by id. unbind clears the four fields and both
 * listeners, and throws on a second call.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvidex.base.widget.NoScrollViewPager;
import com.fennono.mall.R;

public class FaceToFaceChooseActivity_ViewBinding implements Unbinder {
  public FaceToFaceChooseActivity target;

  public View viewTvCancel;

  public View viewTvDownload;

  @UiThread
  public FaceToFaceChooseActivity_ViewBinding(FaceToFaceChooseActivity target) {
    // Looks views up under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FaceToFaceChooseActivity_ViewBinding(final FaceToFaceChooseActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The local view variable is reused for the second clickable view; viewTvDownload keeps its
    // own reference so unbind can clear that listener.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    viewTvDownload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'rvBottom'", RecyclerView.class);
    // The pager is bound as NoScrollViewPager, so a view of another class at this id fails the
    // cast.
    target.vpTop = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", NoScrollViewPager.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    FaceToFaceChooseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvDownload = null;
    target.rvBottom = null;
    target.vpTop = null;

    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewTvDownload.setOnClickListener(null);
    viewTvDownload = null;
  }
}
