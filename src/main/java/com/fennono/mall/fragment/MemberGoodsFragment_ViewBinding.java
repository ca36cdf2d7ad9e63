/*
 * Looks up the views of MemberGoodsFragment by id in a given root view, stores each in a field of
 * the fragment, and wires thirteen of them to the fragment's onViewClicked. Each click goes
 * through a DebouncingOnClickListener and passes the clicked view on, so the single handler has to
 * tell the views apart itself. unbind reverses the work: it nulls every view field of the
 * fragment, then removes the thirteen click listeners through the views held here and drops those
 * references. The constructor must run on the UI thread with a root that contains every id, and
 * unbind may run only once.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it first so a repeated unbind can be detected.
   */
  public MemberGoodsFragment target;

  /**
   * Each of these fields keeps the raw view that received a click listener, so unbind can remove
   * that listener even after the fragment's own field has been cleared.
   */
  public View viewIvBack;

  public View viewTvMessage;

  public View viewIvMore;

  public View viewIvBackTop;

  public View viewIvMoreTop;

  public View viewTvEvaluateMore;

  public View viewTvDiaryMore;

  public View viewTvRecommendMore;

  public View viewLlPayDeposit;

  public View viewLlPayAll;

  public View viewTvAllQuestion;

  public View viewTvAsk;

  public View viewLlExplain;

  @UiThread
  public MemberGoodsFragment_ViewBinding(final MemberGoodsFragment target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type throws at once, so the
    // layout must define all of these ids with matching types.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvRecommendActivity = Utils.findRequiredViewAsType(source, R.id.tv_recommend_activity, "field 'tvRecommendActivity'", TextView.class);
    // One local is reused for each clickable view: it is found once, cast into the fragment's
    // field, kept in this class, and given a listener.
    View view;
    // The description names both the field and onViewClicked, so the error reported for a missing
    // view points at both uses.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on unchanged, so onViewClicked tells the thirteen sources
        // apart, typically by id.
        target.onViewClicked(v);
      }
    });
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    viewTvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    // The scroll view, container, pager and list fields here are looked up only; they get no
    // listener in this class.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.vpTop = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", ViewPager.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    viewIvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    // The back and more buttons appear twice, as iv_back/iv_more and iv_back_top/iv_more_top; all
    // four feed the same handler.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    viewIvBackTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more_top, "field 'ivMoreTop' and method 'onViewClicked'");
    target.ivMoreTop = Utils.castView(view, R.id.iv_more_top, "field 'ivMoreTop'", ImageView.class);
    viewIvMoreTop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    target.tvEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_score, "field 'tvEvaluateScore'", TextView.class);
    // tv_evaluate_more is clickable, but the iv_evaluate_more image next to it is only looked up
    // later, without a listener.
    view = Utils.findRequiredView(source, R.id.tv_evaluate_more, "field 'tvEvaluateMore' and method 'onViewClicked'");
    target.tvEvaluateMore = Utils.castView(view, R.id.tv_evaluate_more, "field 'tvEvaluateMore'", TextView.class);
    viewTvEvaluateMore = view;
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
    view = Utils.findRequiredView(source, R.id.tv_diary_more, "field 'tvDiaryMore' and method 'onViewClicked'");
    target.tvDiaryMore = Utils.castView(view, R.id.tv_diary_more, "field 'tvDiaryMore'", TextView.class);
    viewTvDiaryMore = view;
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
    viewTvRecommendMore = view;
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
    target.tvPayDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pay_deposit, "field 'tvPayDeposit'", TextView.class);
    // The pay rows are bound as LinearLayout and receive the click, while their text views
    // tv_pay_deposit and tv_pay_all are plain lookups.
    view = Utils.findRequiredView(source, R.id.ll_pay_deposit, "field 'llPayDeposit' and method 'onViewClicked'");
    target.llPayDeposit = Utils.castView(view, R.id.ll_pay_deposit, "field 'llPayDeposit'", LinearLayout.class);
    viewLlPayDeposit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayAll = Utils.findRequiredViewAsType(source, R.id.tv_pay_all, "field 'tvPayAll'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pay_all, "field 'llPayAll' and method 'onViewClicked'");
    target.llPayAll = Utils.castView(view, R.id.ll_pay_all, "field 'llPayAll'", LinearLayout.class);
    viewLlPayAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_question, "field 'tvAllQuestion' and method 'onViewClicked'");
    target.tvAllQuestion = Utils.castView(view, R.id.tv_all_question, "field 'tvAllQuestion'", TextView.class);
    viewTvAllQuestion = view;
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
    viewTvAsk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The banner is stored with its library type BGABanner so the fragment can call its methods
    // directly.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.cvBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cvBanner'", CardView.class);
    target.llQa = Utils.findRequiredViewAsType(source, R.id.ll_qa, "field 'llQa'", LinearLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // ll_explain is the last clickable view; its listener, like the others, forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onViewClicked'");
    target.llExplain = Utils.castView(view, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    viewLlExplain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGoodsFragment target = this.target;
    // Calling unbind twice throws, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the views of the released layout be garbage-collected
    // even if the fragment object lives on.
    target.tvUnitPrice = null;
    target.tvOriginalPrice = null;
    target.tvGoods = null;
    target.tvAmount = null;
    target.tvRecommendActivity = null;
    target.ivBack = null;
    target.tvIndicator = null;
    target.tvMessage = null;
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
    target.tvPayDeposit = null;
    target.llPayDeposit = null;
    target.tvPayAll = null;
    target.llPayAll = null;
    target.tvQuestionNum = null;
    target.tvAllQuestion = null;
    target.rvQa = null;
    target.tvAskTip = null;
    target.tvAsk = null;
    target.banner = null;
    target.cvBanner = null;
    target.llQa = null;
    target.tvExplain = null;
    target.llExplain = null;

    // Listeners are removed through the views kept in this class because the fragment's matching
    // fields were already set to null above; each listener holds the fragment, so removing it
    // drops the link from view to fragment.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvMessage.setOnClickListener(null);
    viewTvMessage = null;
    viewIvMore.setOnClickListener(null);
    viewIvMore = null;
    viewIvBackTop.setOnClickListener(null);
    viewIvBackTop = null;
    viewIvMoreTop.setOnClickListener(null);
    viewIvMoreTop = null;
    viewTvEvaluateMore.setOnClickListener(null);
    viewTvEvaluateMore = null;
    viewTvDiaryMore.setOnClickListener(null);
    viewTvDiaryMore = null;
    viewTvRecommendMore.setOnClickListener(null);
    viewTvRecommendMore = null;
    viewLlPayDeposit.setOnClickListener(null);
    viewLlPayDeposit = null;
    viewLlPayAll.setOnClickListener(null);
    viewLlPayAll = null;
    viewTvAllQuestion.setOnClickListener(null);
    viewTvAllQuestion = null;
    viewTvAsk.setOnClickListener(null);
    viewTvAsk = null;
    // The order, listener removed first and reference cleared second, repeats for all thirteen
    // views.
    viewLlExplain.setOnClickListener(null);
    viewLlExplain = null;
  }
}
