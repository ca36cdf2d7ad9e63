/*
 * Connects DesignerRankActivity to its views. The constructor finds the back arrow, title, rank
 * text and rank list in the source view, assigns them to the activity's fields, and gives the
 * arrow a click listener that calls onViewClicked. unbind undoes all of it and can be called only
 * once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class DesignerRankActivity_ViewBinding implements Unbinder {
  public DesignerRankActivity target;

  public View ivBackView;

  @UiThread
  public DesignerRankActivity_ViewBinding(DesignerRankActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignerRankActivity_ViewBinding(final DesignerRankActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description if the layout lacks iv_back, so a
    // missing id fails at bind time rather than later as a null field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores taps that follow too closely, so a fast double tap does
    // not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRank = Utils.findRequiredViewAsType(source, R.id.tv_rank, "field 'tvRank'", TextView.class);
    target.rvRank = Utils.findRequiredViewAsType(source, R.id.rv_rank, "field 'rvRank'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignerRankActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvRank = null;
    target.rvRank = null;

    // The listener holds the activity, so it is removed here together with the stored view
    // reference.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
