// Generated code from Butter Knife. Do not modify!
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
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import cn.bingoogolapple.bgabanner.BGABanner;
import com.fennono.mall.R;
import com.google.android.material.tabs.TabLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Finds each view of DepositGoodsFragment's layout by id and stores it in the fragment's field of
 * the same name. The clicks of fourteen of these views go to target.onViewClicked, which gets the
 * tapped view and must tell them apart by its id. unbind undoes every field and every listener.
 */
public class DepositGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind clears it, so a second unbind finds null and throws.
   */
  private DepositGoodsFragment target;

  /**
   * Holds the iv_back view, so unbind can remove its click listener even after target.ivBack has
   * been cleared.
   */
  private View view7f0a0305;

  /**
   * Holds the iv_more view for the same listener removal in unbind.
   */
  private View view7f0a038e;

  /**
   * Holds the tv_message view, so its listener can be removed in unbind.
   */
  private View view7f0a045e;

  /**
   * Holds the iv_back_top view, so its listener can be removed in unbind.
   */
  private View view7f0a0443;

  /**
   * Holds the iv_more_top view, so its listener can be removed in unbind.
   */
  private View view7f0a0446;

  /**
   * Holds the tv_evaluate_more view, so its listener can be removed in unbind.
   */
  private View view7f0a0456;

  /**
   * Holds the tv_diary_more view, so its listener can be removed in unbind.
   */
  private View view7f0a0455;

  /**
   * Holds the tv_ask view, so its listener can be removed in unbind.
   */
  private View view7f0a0342;

  /**
   * Holds the tv_all_question view, so its listener can be removed in unbind.
   */
  private View view7f0a05bf;

  /**
   * Holds the tv_recommend_more view, so its listener can be removed in unbind.
   */
  private View view7f0a037e;

  /**
   * Holds the ll_explain view, so its listener can be removed in unbind.
   */
  private View view7f0a05b9;

  /**
   * Holds the ll_share view, so its listener can be removed in unbind.
   */
  private View view7f0a044c;

  /**
   * Holds the ll_pay_deposit view, so its listener can be removed in unbind.
   */
  private View view7f0a05bc;

  /**
   * Holds the ll_pay_all view, so its listener can be removed in unbind.
   */
  private View view7f0a05bb;

  /**
   * source is the root view that holds every id looked up below. Each lookup is required, so a
   * layout missing any of these ids makes the constructor throw IllegalStateException, with the
   * quoted field description in the message.
   */
  @UiThread
  public DepositGoodsFragment_ViewBinding(final DepositGoodsFragment target, View source) {
    this.target = target;

    View view;
    // Clickable views take two steps: the lookup returns a plain View for the listener and the
    // saved field, and castView then checks its type for the fragment's field, throwing if the
    // view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0305 = view;
    // DebouncingOnClickListener ignores further taps until the main thread has handled a posted
    // reset, so a fast double tap runs onViewClicked once. Every clickable view here shares that
    // one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler need only findRequiredViewAsType, which does the lookup and
    // the type check in one call.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view7f0a038e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    // vp_top must really be a ViewPager, or the type check throws when the binding is built.
    target.vpTop = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", ViewPager.class);
    target.cvBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cvBanner'", CardView.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llSeckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'llSeckill'", LinearLayout.class);
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvDeposit = Utils.findRequiredViewAsType(source, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    target.tvLeftMoney = Utils.findRequiredViewAsType(source, R.id.tv_left_money, "field 'tvLeftMoney'", TextView.class);
    target.tvPayDeposit = Utils.findRequiredViewAsType(source, R.id.tv_pay_deposit, "field 'tvPayDeposit'", TextView.class);
    target.tvPayAll = Utils.findRequiredViewAsType(source, R.id.tv_pay_all, "field 'tvPayAll'", TextView.class);
    // nsv must be a NestedScrollView, the type the fragment's field expects.
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    // tv_message is clickable, so it takes the two-step lookup and its view is kept in
    // view7f0a045e.
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view7f0a045e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // iv_back_top is clickable, so its view is kept in view7f0a0443 and its taps go to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    view7f0a0443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_more_top is clickable, so its view is kept in view7f0a0446.
    view = Utils.findRequiredView(source, R.id.iv_more_top, "field 'ivMoreTop' and method 'onViewClicked'");
    target.ivMoreTop = Utils.castView(view, R.id.iv_more_top, "field 'ivMoreTop'", ImageView.class);
    view7f0a0446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // tab_layout must be a TabLayout from the material library, the type the fragment's field
    // expects.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_score, "field 'tvEvaluateScore'", TextView.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    // tv_evaluate_more is clickable, so its view is kept in view7f0a0456.
    view = Utils.findRequiredView(source, R.id.tv_evaluate_more, "field 'tvEvaluateMore' and method 'onViewClicked'");
    target.tvEvaluateMore = Utils.castView(view, R.id.tv_evaluate_more, "field 'tvEvaluateMore'", TextView.class);
    view7f0a0456 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    target.ivEvaluateMore = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_more, "field 'ivEvaluateMore'", ImageView.class);
    target.tvMaxNum = Utils.findRequiredViewAsType(source, R.id.tv_max_num, "field 'tvMaxNum'", TextView.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.tvDiaryNum = Utils.findRequiredViewAsType(source, R.id.tv_diary_num, "field 'tvDiaryNum'", TextView.class);
    // tv_diary_more is clickable, so its view is kept in view7f0a0455.
    view = Utils.findRequiredView(source, R.id.tv_diary_more, "field 'tvDiaryMore' and method 'onViewClicked'");
    target.tvDiaryMore = Utils.castView(view, R.id.tv_diary_more, "field 'tvDiaryMore'", TextView.class);
    view7f0a0455 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvDiary = Utils.findRequiredViewAsType(source, R.id.rv_diary, "field 'rvDiary'", RecyclerView.class);
    target.ivDiaryMore = Utils.findRequiredViewAsType(source, R.id.iv_diary_more, "field 'ivDiaryMore'", ImageView.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    // fl_container must be a FrameLayout, the type the fragment's field expects.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    // tv_ask is clickable, so its view is kept in view7f0a0342.
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    view7f0a0342 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvAskTip = Utils.findRequiredViewAsType(source, R.id.tv_ask_tip, "field 'tvAskTip'", TextView.class);
    // tv_all_question is clickable, so its view is kept in view7f0a05bf.
    view = Utils.findRequiredView(source, R.id.tv_all_question, "field 'tvAllQuestion' and method 'onViewClicked'");
    target.tvAllQuestion = Utils.castView(view, R.id.tv_all_question, "field 'tvAllQuestion'", TextView.class);
    view7f0a05bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvQa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rvQa'", RecyclerView.class);
    target.tvRecommendActivity = Utils.findRequiredViewAsType(source, R.id.tv_recommend_activity, "field 'tvRecommendActivity'", TextView.class);
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    // tv_recommend_more is clickable, so its view is kept in view7f0a037e.
    view = Utils.findRequiredView(source, R.id.tv_recommend_more, "field 'tvRecommendMore' and method 'onViewClicked'");
    target.tvRecommendMore = Utils.castView(view, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    view7f0a037e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivRecommendMore = Utils.findRequiredViewAsType(source, R.id.iv_recommend_more, "field 'ivRecommendMore'", ImageView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    // ll_explain is a clickable LinearLayout, so its view is kept in view7f0a05b9.
    view = Utils.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onViewClicked'");
    target.llExplain = Utils.castView(view, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    view7f0a05b9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDiary = Utils.findRequiredViewAsType(source, R.id.ll_diary, "field 'llDiary'", LinearLayout.class);
    // ll_share is clickable, so its view is kept in view7f0a044c.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    view7f0a044c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llQa = Utils.findRequiredViewAsType(source, R.id.ll_qa, "field 'llQa'", LinearLayout.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    // ll_pay_deposit is clickable, so its view is kept in view7f0a05bc.
    view = Utils.findRequiredView(source, R.id.ll_pay_deposit, "field 'llPayDeposit' and method 'onViewClicked'");
    target.llPayDeposit = Utils.castView(view, R.id.ll_pay_deposit, "field 'llPayDeposit'", LinearLayout.class);
    view7f0a05bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_pay_all is the last clickable view, and it is kept in view7f0a05bb.
    view = Utils.findRequiredView(source, R.id.ll_pay_all, "field 'llPayAll' and method 'onViewClicked'");
    target.llPayAll = Utils.castView(view, R.id.ll_pay_all, "field 'llPayAll'", LinearLayout.class);
    view7f0a05bb = view;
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
    DepositGoodsFragment target = this.target;
    // A second call finds target already null and throws, so each binding can be undone only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so the check above catches any later call.
    this.target = null;

    // Clearing every bound field stops the fragment from holding the views after unbind.
    target.ivBack = null;
    target.banner = null;
    target.ivMore = null;
    target.tvIndicator = null;
    target.vpTop = null;
    target.cvBanner = null;
    target.tvExplain = null;
    target.tvState = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llSeckill = null;
    target.tvUnitPrice = null;
    target.tvOriginalPrice = null;
    target.tvDeposit = null;
    target.tvLeftMoney = null;
    target.tvPayDeposit = null;
    target.tvPayAll = null;
    target.nsv = null;
    target.tvMessage = null;
    target.llTop = null;
    target.ivBackTop = null;
    target.ivMoreTop = null;
    target.tvGoods = null;
    target.tvAmount = null;
    target.tabLayout = null;
    target.tvEvaluateScore = null;
    target.tvEvaluateNum = null;
    target.tvEvaluateMore = null;
    target.rvEvaluate = null;
    target.ivEvaluateMore = null;
    target.tvMaxNum = null;
    target.rvCoupon = null;
    target.tvDiaryNum = null;
    target.tvDiaryMore = null;
    target.rvDiary = null;
    target.ivDiaryMore = null;
    target.tvGoodsDetail = null;
    target.flContainer = null;
    target.tvQuestionNum = null;
    target.tvAsk = null;
    target.tvAskTip = null;
    target.tvAllQuestion = null;
    target.rvQa = null;
    target.tvRecommendActivity = null;
    target.rvRecommend = null;
    target.tvRecommendMore = null;
    target.ivRecommendMore = null;
    target.llRecommend = null;
    target.llExplain = null;
    target.llDiary = null;
    target.llShare = null;
    target.llQa = null;
    target.llCoupon = null;
    target.llEvaluate = null;
    target.llPayDeposit = null;
    target.llPayAll = null;

    // The listeners are removed through the saved views, because the fragment's fields were just
    // cleared. Each anonymous listener holds target, so a view still carrying one would keep the
    // fragment reachable and could call onViewClicked after unbind.
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a038e.setOnClickListener(null);
    view7f0a038e = null;
    view7f0a045e.setOnClickListener(null);
    view7f0a045e = null;
    view7f0a0443.setOnClickListener(null);
    view7f0a0443 = null;
    view7f0a0446.setOnClickListener(null);
    view7f0a0446 = null;
    view7f0a0456.setOnClickListener(null);
    view7f0a0456 = null;
    view7f0a0455.setOnClickListener(null);
    view7f0a0455 = null;
    view7f0a0342.setOnClickListener(null);
    view7f0a0342 = null;
    view7f0a05bf.setOnClickListener(null);
    view7f0a05bf = null;
    view7f0a037e.setOnClickListener(null);
    view7f0a037e = null;
    view7f0a05b9.setOnClickListener(null);
    view7f0a05b9 = null;
    view7f0a044c.setOnClickListener(null);
    view7f0a044c = null;
    view7f0a05bc.setOnClickListener(null);
    view7f0a05bc = null;
    view7f0a05bb.setOnClickListener(null);
    // After this, no field of the binding refers to a view or to the fragment.
    view7f0a05bb = null;
  }
}
