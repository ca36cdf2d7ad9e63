// Generated code from Butter Knife. Do not modify!
// No click bindings for ids 2131296941, 2131296928, 2131296971: RealCaseDetailActivity's @OnClick
// lists them by number only, no layout holds them under a known name, and onViewClicked has no
// case for them.
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife Unbinder for RealCaseDetailActivity: binds twelve view fields and sends clicks on
 * the back, share, goods and message views to the single onViewClicked(View), passing the tapped
 * view; unbind() reverses all of it.
 */
public class RealCaseDetailActivity_ViewBinding implements Unbinder {
  private RealCaseDetailActivity target;

  /**
   * Each of these four fields holds one clickable view purely so unbind() can take its listener
   * off again.
   */
  private View view7f0902a7;

  private View view7f090329;

  private View view7f090114;

  private View view7f0907cb;

  @UiThread
  public RealCaseDetailActivity_ViewBinding(RealCaseDetailActivity target) {
    // The decor view is the lookup root, so setContentView must have run before this constructor;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealCaseDetailActivity_ViewBinding(final RealCaseDetailActivity target, View source) {
    this.target = target;

    View view;
    // A view that is both a field and a click target is looked up once as View, stored, cast and
    // given its listener, so the field, the stored copy and the listener host are the same object.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f090329 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivBefore = Utils.findRequiredViewAsType(source, R.id.iv_before, "field 'ivBefore'", ImageView.class);
    target.ivAfter = Utils.findRequiredViewAsType(source, R.id.iv_after, "field 'ivAfter'", ImageView.class);
    target.ivDetail = Utils.findRequiredViewAsType(source, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    // clGoods is a ConstraintLayout yet gets the same listener as the buttons, so a tap on the
    // container reaches onViewClicked with the container itself as p0.
    view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
    target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    // tv_message is looked up only for its click, so no field is set and a missing view is
    // reported under the method name alone.
    view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
    view7f0907cb = view;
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
    RealCaseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind() fail at the check above, while
    // the rest of this call works on the local copy.
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.ivBefore = null;
    target.ivAfter = null;
    target.ivDetail = null;
    target.clGoods = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvNum = null;
    target.tvUnitPrice = null;
    target.tvBuy = null;

    // Each stored clickable view drops its listener, which captured target, so the views stop
    // referencing the activity.
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f0907cb.setOnClickListener(null);
    view7f0907cb = null;
  }
}
