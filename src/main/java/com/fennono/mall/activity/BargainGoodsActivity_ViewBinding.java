/*
 * Connects each bound field of the bargain activity to its view under a root view, and routes
 * clicks on tv_record to onViewClicked. The one-argument constructor uses the window's decor view
 * as that root. unbind clears every field and the click listener, and it throws if called a second
 * time.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gongwen.marqueen.MarqueeView;
import com.fennono.mall.R;

public class BargainGoodsActivity_ViewBinding implements Unbinder {
  public BargainGoodsActivity target;

  /**
   * Kept so unbind can remove the click listener from the record view.
   */
  public View tvRecordView;

  @UiThread
  public BargainGoodsActivity_ViewBinding(BargainGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainGoodsActivity_ViewBinding(final BargainGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
    // The description strings appear in the error raised when a required view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    tvRecordView = view;
    // The debouncing listener drops a click that arrives before an earlier one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvKjh = Utils.findRequiredViewAsType(source, R.id.tv_kjh, "field 'tvKjh'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
    target.rvProgress = Utils.findRequiredViewAsType(source, R.id.rv_progress, "field 'rvProgress'", RecyclerView.class);
    target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    target.tvTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_total_num, "field 'tvTotalNum'", TextView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    target.flHelp = Utils.findRequiredViewAsType(source, R.id.fl_help, "field 'flHelp'", FrameLayout.class);
    target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainGoodsActivity target = this.target;
    // A second unbind fails here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.marqueeView = null;
    target.tvRecord = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvKjh = null;
    target.tvPrice = null;
    target.tvOne = null;
    target.rvProgress = null;
    target.tvOperate = null;
    target.tvTotalNum = null;
    target.rvPeople = null;
    target.flHelp = null;
    target.tvTwo = null;
    target.ivBg = null;

    // Removing the listener stops the record view from holding the activity through the click
    // handler, which captures target.
    tvRecordView.setOnClickListener(null);
    tvRecordView = null;
  }
}
