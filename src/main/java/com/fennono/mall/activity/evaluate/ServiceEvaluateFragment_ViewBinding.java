/*
 * Binds the views that ServiceEvaluateFragment marks with @BindView and @OnClick. The constructor
 * looks up each required view by id in the inflated layout, casts it to its declared type and
 * stores it on the fragment. The cl_evaluate and iv_share views also get click listeners that call
 * onViewClicked. unbind clears those fields and listeners and releases the fragment, so a second
 * call throws.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fennono.mall.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ServiceEvaluateFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which also marks the bindings as cleared.
   */
  public ServiceEvaluateFragment target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  public View clEvaluateView;

  public View ivShareView;

  @UiThread
  public ServiceEvaluateFragment_ViewBinding(final ServiceEvaluateFragment target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    View view;
    // Finds the view without casting first, so the same reference can receive a click listener and
    // be kept for unbinding; a missing id fails here with the given description.
    view = Utils.findRequiredView(source, R.id.cl_evaluate, "field 'clEvaluate' and method 'onViewClicked'");
    target.clEvaluate = Utils.castView(view, R.id.cl_evaluate, "field 'clEvaluate'", BLConstraintLayout.class);
    clEvaluateView = view;
    // The debouncing listener drops taps that come in too close together, so a quick double tap
    // calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", BLTextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", BLImageView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", BLLinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceEvaluateFragment target = this.target;
    // A null target means unbind has already run; calling it again fails here instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.imageView10 = null;
    target.textView14 = null;
    target.clEmpty = null;
    target.rv3 = null;
    target.clEvaluate = null;
    target.tvNum = null;
    target.refreshLayout = null;
    target.ivSearch = null;
    target.llSearch = null;
    target.ivHead = null;
    target.flTop = null;
    target.ivShare = null;

    // Removing the listeners breaks the link from the views back to the fragment's onViewClicked
    // once the fields are cleared.
    clEvaluateView.setOnClickListener(null);
    clEvaluateView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
