/*
 * Looks up, in a source view, every view that GoodsDetailActivity's code uses, writes each into
 * the activity's matching field, and sends taps from ten of them to the one onViewClicked method.
 * Each lookup is required, so a layout missing an id or holding a view of another type fails
 * during construction rather than later. A reference to each clickable view is kept here. unbind
 * nulls all of the activity's view fields, then uses those references to remove the listeners; a
 * second unbind throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; unbind checks for null to reject a repeat call.
   */
  public GoodsDetailActivity target;

  /**
   * This field and the nine like it below hold the clickable views apart from the activity's
   * fields, which unbind clears before it removes the listeners.
   */
  public View ivBackView;

  public View tvBuyView;

  public View flMessageView;

  public View ivMoreView;

  public View ivBackTopView;

  public View ivMoreTopView;

  public View tvEvaluateMoreView;

  public View llShareView;

  public View tvDiaryMoreView;

  public View tvRecommendMoreView;

  @UiThread
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    // Searches from the decor view, so this must run after the activity's content view is set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup, holding the untyped view so the typed field and the kept
    // reference point at the same object.
    View view;
    // Views without a listener are found and cast in one step; the description string names the
    // field, so a failure says which binding broke.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRecommendActivity = Utils.findRequiredViewAsType(source, R.id.tv_recommend_activity, "field 'tvRecommendActivity'", TextView.class);
    // Views with a listener take two steps: find the view, then cast it into the field, keeping
    // the uncast reference for later removal of the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Every listener forwards the tapped view to the same handler, so the view's id is what tells
    // the ten sources apart there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    // Same find, cast, keep and listen sequence as the back button, repeated for each clickable
    // view below.
    view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
    target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    tvBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    // A ConstraintLayout Group, which sets the visibility of the views it references rather than
    // drawing anything itself.
    target.groupNormal = Utils.findRequiredViewAsType(source, R.id.group_normal, "field 'groupNormal'", Group.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tvUnitPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_unit_price2, "field 'tvUnitPrice2'", TextView.class);
    target.ivSeckill = Utils.findRequiredViewAsType(source, R.id.iv_seckill, "field 'ivSeckill'", ImageView.class);
    target.tvOriginalPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_original_price2, "field 'tvOriginalPrice2'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llSeckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'llSeckill'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.vpTop = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", ViewPager.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    // The listener sits on the FrameLayout container, so taps inside it reach onViewClicked unless
    // a child view handles them first.
    view = Utils.findRequiredView(source, R.id.fl_message, "field 'flMessage' and method 'onViewClicked'");
    target.flMessage = Utils.castView(view, R.id.fl_message, "field 'flMessage'", FrameLayout.class);
    flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener from this class.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A separate view from ivMore, with its own listener and its own kept reference, even though
    // both go to the same handler.
    view = Utils.findRequiredView(source, R.id.iv_more_top, "field 'ivMoreTop' and method 'onViewClicked'");
    target.ivMoreTop = Utils.castView(view, R.id.iv_more_top, "field 'ivMoreTop'", ImageView.class);
    ivMoreTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvRebate = Utils.findRequiredViewAsType(source, R.id.tv_rebate, "field 'tvRebate'", TextView.class);
    target.tvRebateDetail = Utils.findRequiredViewAsType(source, R.id.tv_rebate_detail, "field 'tvRebateDetail'", TextView.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    target.tvEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_score, "field 'tvEvaluateScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate_more, "field 'tvEvaluateMore' and method 'onViewClicked'");
    target.tvEvaluateMore = Utils.castView(view, R.id.tv_evaluate_more, "field 'tvEvaluateMore'", TextView.class);
    tvEvaluateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRebate = Utils.findRequiredViewAsType(source, R.id.ll_rebate, "field 'llRebate'", LinearLayout.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    // A whole LinearLayout is made clickable here, in the same way as the FrameLayout above.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diary_more, "field 'tvDiaryMore' and method 'onViewClicked'");
    target.tvDiaryMore = Utils.castView(view, R.id.tv_diary_more, "field 'tvDiaryMore'", TextView.class);
    tvDiaryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvDiary = Utils.findRequiredViewAsType(source, R.id.rv_diary, "field 'rvDiary'", RecyclerView.class);
    target.llDiary = Utils.findRequiredViewAsType(source, R.id.ll_diary, "field 'llDiary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_more, "field 'tvRecommendMore' and method 'onViewClicked'");
    target.tvRecommendMore = Utils.castView(view, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    tvRecommendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The views bound from here to the end of the constructor get no listener from this class.
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvDiaryNum = Utils.findRequiredViewAsType(source, R.id.tv_diary_num, "field 'tvDiaryNum'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money, "field 'tvLeftMoney'", TextView.class);
    target.ivEvaluateMore = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_more, "field 'ivEvaluateMore'", ImageView.class);
    target.ivDiaryMore = Utils.findRequiredViewAsType(source, R.id.iv_diary_more, "field 'ivDiaryMore'", ImageView.class);
    target.ivRecommendMore = Utils.findRequiredViewAsType(source, R.id.iv_recommend_more, "field 'ivRecommendMore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the field to a local before clearing it, so the activity's fields can still be nulled
    // below.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeat call is rejected even if a later step throws.
    this.target = null;

    // Nulls every view field the constructor set, so the activity stops pointing at views from the
    // discarded layout.
    target.tvUnitPrice = null;
    target.tvOriginalPrice = null;
    target.tvGoods = null;
    target.tvAmount = null;
    target.tvRecommendActivity = null;
    target.ivBack = null;
    target.tvIndicator = null;
    target.tvMessage = null;
    target.tvBuy = null;
    target.tvMaxNum = null;
    target.nsv = null;
    target.flContainer = null;
    target.groupNormal = null;
    target.textView3 = null;
    target.tvUnitPrice2 = null;
    target.ivSeckill = null;
    target.tvOriginalPrice2 = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llSeckill = null;
    target.tvState = null;
    target.vpTop = null;
    target.rvEvaluate = null;
    target.flMessage = null;
    target.ivMore = null;
    target.tabLayout = null;
    target.ivBackTop = null;
    target.ivMoreTop = null;
    target.llTop = null;
    target.tvRebate = null;
    target.tvRebateDetail = null;
    target.tvEvaluateNum = null;
    target.tvEvaluateScore = null;
    target.tvEvaluateMore = null;
    target.llRebate = null;
    target.llEvaluate = null;
    target.rvCoupon = null;
    target.llCoupon = null;
    target.tvGoodsDetail = null;
    target.llShare = null;
    target.tvDiaryMore = null;
    target.rvDiary = null;
    target.llDiary = null;
    target.tvRecommendMore = null;
    target.rvRecommend = null;
    target.llRecommend = null;
    target.tvDiaryNum = null;
    target.tvDeposit = null;
    target.tvLeftMoney = null;
    target.ivEvaluateMore = null;
    target.ivDiaryMore = null;
    target.ivRecommendMore = null;

    // Listeners are removed through the kept references because the activity's fields were just
    // nulled. Each listener's closure holds the activity, so leaving one in place would keep the
    // activity reachable from its view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvBuyView.setOnClickListener(null);
    tvBuyView = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    ivMoreTopView.setOnClickListener(null);
    ivMoreTopView = null;
    tvEvaluateMoreView.setOnClickListener(null);
    tvEvaluateMoreView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvDiaryMoreView.setOnClickListener(null);
    tvDiaryMoreView = null;
    tvRecommendMoreView.setOnClickListener(null);
    // After the last kept reference is nulled, this object holds nothing from the layout or the
    // activity.
    tvRecommendMoreView = null;
  }
}
