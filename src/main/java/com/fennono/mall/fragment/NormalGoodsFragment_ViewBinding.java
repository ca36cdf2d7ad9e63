/*
 * Generated ButterKnife binder that fills NormalGoodsFragment's view fields from the inflated
 * layout and routes clicks on thirteen of those views to the fragment's onViewClicked. The
 * constructor does every lookup in order and keeps each clickable view in its own field of this
 * class. unbind clears the fragment's fields, then removes the listeners through those kept views.
 * The constructor must run on the UI thread before the fragment touches any bound field, and
 * unbind may be called at most once.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

//代码生成器 Butterknife ViewBinder类
public class NormalGoodsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is what marks the binding as
   * cleared.
   */
  public NormalGoodsFragment target;

  /**
   * Raw reference to the back button view, kept so unbind can detach its click listener after the
   * fragment's own ivBack field is gone. Each of the thirteen View fields below plays the same
   * role for one clickable view.
   */
  public View ivBackView;

  public View tvMessageView;

  public View ivMoreView;

  public View ivBackTopView;

  public View ivMoreTopView;

  public View tvEvaluateMoreView;

  public View tvDiaryMoreView;

  public View tvRecommendMoreView;

  public View llShareView;

  public View tvAllQuestionView;

  public View tvAskView;

  public View llBuyView;

  public View llExplainView;

  /**
   * Runs every lookup in the order listed; a missing or mistyped view throws partway, leaving the
   * fields assigned so far in place and no later listeners set.
   */
  @UiThread
  public NormalGoodsFragment_ViewBinding(final NormalGoodsFragment target, View source) {
    this.target = target;

    // Plain type-checked lookups: findRequiredViewAsType throws when the id is absent from source
    // or the view is not of the given class, quoting the field name in the message.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRecommendActivity = Utils.findRequiredViewAsType(source, R.id.tv_recommend_activity, "field 'tvRecommendActivity'", TextView.class);
    // One local is reused for every clickable view, since the listener and the kept reference both
    // need the uncast View.
    View view;
    // Clickable views take two steps: find the view as a plain View, then cast it for the typed
    // field, so the same object can also get a listener and be stored for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so a quick
    // double tap does not fire onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view itself, so all thirteen sources reach one method and
        // onViewClicked must tell them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    // Non-clickable views in between are looked up directly, with no listener and no kept
    // reference.
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    tvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_buy, "field 'tvBuy'", TextView.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.vpTop = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", ViewPager.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    // ivMore gets the same two-step treatment; its kept reference is ivMoreView.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // ivBackTop and ivMoreTop also forward to onViewClicked, each through its own listener
    // instance.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    ivBackTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    target.tvEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_score, "field 'tvEvaluateScore'", TextView.class);
    // tvEvaluateMore is clickable, while ivEvaluateMore is looked up later without a listener.
    view = Utils.findRequiredView(source, R.id.tv_evaluate_more, "field 'tvEvaluateMore' and method 'onViewClicked'");
    target.tvEvaluateMore = Utils.castView(view, R.id.tv_evaluate_more, "field 'tvEvaluateMore'", TextView.class);
    tvEvaluateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    // tvDiaryMore and tvRecommendMore follow the same pattern; only these text views are
    // clickable, not ivDiaryMore or ivRecommendMore.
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
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvDiaryNum = Utils.findRequiredViewAsType(source, R.id.tv_diary_num, "field 'tvDiaryNum'", TextView.class);
    target.ivEvaluateMore = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_more, "field 'ivEvaluateMore'", ImageView.class);
    target.ivDiaryMore = Utils.findRequiredViewAsType(source, R.id.iv_diary_more, "field 'ivDiaryMore'", ImageView.class);
    target.ivRecommendMore = Utils.findRequiredViewAsType(source, R.id.iv_recommend_more, "field 'ivRecommendMore'", ImageView.class);
    // tvState through tvSelfGetPrice need no clicks, so they get direct lookups only.
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llSeckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'llSeckill'", LinearLayout.class);
    target.tvSeckillPrice = Utils.findRequiredViewAsType(source, R.id.tv_seckill_price, "field 'tvSeckillPrice'", TextView.class);
    target.tvOriginalSeckillPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_seckill_price, "field 'tvOriginalSeckillPrice'", TextView.class);
    target.clPrice = Utils.findRequiredViewAsType(source, R.id.cl_price, "field 'clPrice'", ConstraintLayout.class);
    target.tvSelfGetPrice = Utils.findRequiredViewAsType(source, R.id.tv_self_get_price, "field 'tvSelfGetPrice'", TextView.class);
    // Here the click target is a LinearLayout; castView throws if the id names a view of another
    // class.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    // tvAllQuestion and tvAsk, the two clickable views near rvQa, forward to onViewClicked as
    // well.
    view = Utils.findRequiredView(source, R.id.tv_all_question, "field 'tvAllQuestion' and method 'onViewClicked'");
    target.tvAllQuestion = Utils.castView(view, R.id.tv_all_question, "field 'tvAllQuestion'", TextView.class);
    tvAllQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvQa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rvQa'", RecyclerView.class);
    target.tvAskTip = Utils.findRequiredViewAsType(source, R.id.tv_ask_tip, "field 'tvAskTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // banner is a BGABanner from its own library; the lookup checks that class just as it does for
    // platform widgets.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.cvBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cvBanner'", CardView.class);
    target.llQa = Utils.findRequiredViewAsType(source, R.id.ll_qa, "field 'llQa'", LinearLayout.class);
    // llBuy and llExplain are the last two clickable views; their place in the order only decides
    // which missing view would throw first.
    view = Utils.findRequiredView(source, R.id.ll_buy, "field 'llBuy' and method 'onViewClicked'");
    target.llBuy = Utils.castView(view, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    llBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onViewClicked'");
    target.llExplain = Utils.castView(view, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    llExplainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Drops every reference the constructor created, so the views and the fragment no longer point
   * at each other.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local because the field is nulled right away and the rest of the method still
    // needs the fragment.
    NormalGoodsFragment target = this.target;
    // A second call finds target null and stops here, which also keeps it from calling
    // setOnClickListener on kept views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor assigned is reset, the plain lookups and the clickable ones
    // alike.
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
    target.vpTop = null;
    target.rvEvaluate = null;
    target.ivMore = null;
    target.tabLayout = null;
    target.ivBackTop = null;
    target.ivMoreTop = null;
    target.llTop = null;
    target.tvEvaluateNum = null;
    target.tvEvaluateScore = null;
    target.tvEvaluateMore = null;
    target.llEvaluate = null;
    target.rvCoupon = null;
    target.llCoupon = null;
    target.tvGoodsDetail = null;
    target.tvDiaryMore = null;
    target.rvDiary = null;
    target.llDiary = null;
    target.tvRecommendMore = null;
    target.rvRecommend = null;
    target.llRecommend = null;
    target.tvDiaryNum = null;
    target.ivEvaluateMore = null;
    target.ivDiaryMore = null;
    target.ivRecommendMore = null;
    target.tvState = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llSeckill = null;
    target.tvSeckillPrice = null;
    target.tvOriginalSeckillPrice = null;
    target.clPrice = null;
    target.tvSelfGetPrice = null;
    target.llShare = null;
    target.tvQuestionNum = null;
    target.tvAllQuestion = null;
    target.rvQa = null;
    target.tvAskTip = null;
    target.tvAsk = null;
    target.banner = null;
    target.cvBanner = null;
    target.llQa = null;
    target.llBuy = null;
    target.tvExplain = null;
    target.llExplain = null;

    // Each listener holds the final target from the constructor, so removing it from the view
    // stops later clicks reaching the fragment and stops the view keeping the fragment reachable.
    ivBackView.setOnClickListener(null);
    // Each kept view is cleared only after its listener is removed, so setOnClickListener always
    // runs on a non-null view.
    ivBackView = null;
    tvMessageView.setOnClickListener(null);
    tvMessageView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivBackTopView.setOnClickListener(null);
    ivBackTopView = null;
    ivMoreTopView.setOnClickListener(null);
    ivMoreTopView = null;
    tvEvaluateMoreView.setOnClickListener(null);
    tvEvaluateMoreView = null;
    tvDiaryMoreView.setOnClickListener(null);
    tvDiaryMoreView = null;
    tvRecommendMoreView.setOnClickListener(null);
    tvRecommendMoreView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
    tvAllQuestionView.setOnClickListener(null);
    tvAllQuestionView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    llBuyView.setOnClickListener(null);
    llBuyView = null;
    // Last clickable view: after this, neither the fragment nor this binder refers to any bound
    // view.
    llExplainView.setOnClickListener(null);
    llExplainView = null;
  }
}
