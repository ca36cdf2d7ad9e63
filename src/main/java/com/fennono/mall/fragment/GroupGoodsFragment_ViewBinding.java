/*
 * Binds fifty-nine views from an inflated layout into a GroupGoodsFragment and later removes those
 * bindings. The constructor looks each view up by id under the given root and stores it in the
 * matching field of the target. For fourteen clickable views it also keeps the view in a field of
 * this binding and attaches a listener that forwards the click to the target's onViewClicked.
 * unbind reverses all of this: it nulls every target field, detaches the fourteen listeners and
 * drops the kept views. The constructor needs a layout that holds every one of these ids, and
 * unbind may run only once per binding.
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

import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the bound fragment and the clickable views, so unbind can undo exactly what the
 * constructor set up; one instance serves one inflated view tree.
 */
public class GroupGoodsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null afterwards marks this binding as
   * already released.
   */
  public GroupGoodsFragment target;

  /**
   * Kept only so unbind can remove this view's click listener; the other thirteen View fields
   * below do the same for their own ids.
   */
  public View backView;

  public View messageView;

  public View moreView;

  public View backTopView;

  public View moreTopView;

  public View evaluateMoreView;

  public View shareView;

  public View diaryMoreView;

  public View recommendMoreView;

  public View aloneView;

  public View togetherView;

  public View allQuestionView;

  public View askView;

  public View explainView;

  /**
   * Runs on the main thread because it reads and changes views. Every lookup is required: a
   * missing id or a view of another class throws, so the layout and the fragment's fields must
   * change together.
   */
  @UiThread
  public GroupGoodsFragment_ViewBinding(final GroupGoodsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, so one reference can be cast into the target field, kept in
    // this binding and given a listener.
    View view;
    // The quoted description only appears in the error thrown when the view is missing or has the
    // wrong type.
    target.tvUnitPrice = Utils.findRequiredViewAsType(source, R.id.tv_unit_price, "field 'tvUnitPrice'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    // Clickable views take two steps, an untyped lookup and then a cast, so the plain View can be
    // stored and wired up alongside the typed field.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener drops clicks that arrive before a posted task re-enables it, so a
    // fast double tap reaches onViewClicked once. The anonymous class captures target, which is
    // why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every clickable view here calls the same onViewClicked, so the fragment must tell them
        // apart by the id of clickedView.
        target.onViewClicked(clickedView);
      }
    });
    // Plain lookups like this one only fill a target field; no listener is attached, and unbind
    // just nulls the field.
    target.tvIndicator = Utils.findRequiredViewAsType(source, R.id.tv_indicator, "field 'tvIndicator'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
    target.tvMessage = Utils.castView(view, R.id.tv_message, "field 'tvMessage'", TextView.class);
    messageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.nsv = Utils.findRequiredViewAsType(source, R.id.nsv, "field 'nsv'", NestedScrollView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.textView3 = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'textView3'", TextView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tv_day, "field 'tvDay'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.tv_hour, "field 'tvHour'", TextView.class);
    target.tvMinute = Utils.findRequiredViewAsType(source, R.id.tv_minute, "field 'tvMinute'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.llSeckill = Utils.findRequiredViewAsType(source, R.id.ll_seckill, "field 'llSeckill'", LinearLayout.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.vpTop = Utils.findRequiredViewAsType(source, R.id.vp_top, "field 'vpTop'", ViewPager.class);
    target.rvEvaluate = Utils.findRequiredViewAsType(source, R.id.rv_evaluate, "field 'rvEvaluate'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back_top, "field 'ivBackTop' and method 'onViewClicked'");
    target.ivBackTop = Utils.castView(view, R.id.iv_back_top, "field 'ivBackTop'", ImageView.class);
    backTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This view has its own id, separate from iv_more, so onViewClicked receives a different id
    // for each of the two.
    view = Utils.findRequiredView(source, R.id.iv_more_top, "field 'ivMoreTop' and method 'onViewClicked'");
    target.ivMoreTop = Utils.castView(view, R.id.iv_more_top, "field 'ivMoreTop'", ImageView.class);
    moreTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
    target.tvEvaluateScore = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_score, "field 'tvEvaluateScore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate_more, "field 'tvEvaluateMore' and method 'onViewClicked'");
    target.tvEvaluateMore = Utils.castView(view, R.id.tv_evaluate_more, "field 'tvEvaluateMore'", TextView.class);
    evaluateMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llEvaluate = Utils.findRequiredViewAsType(source, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    target.rvCoupon = Utils.findRequiredViewAsType(source, R.id.rv_coupon, "field 'rvCoupon'", RecyclerView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvGoodsDetail = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail, "field 'tvGoodsDetail'", TextView.class);
    // A container can be clickable too; the cast only needs LinearLayout to match the class used
    // for this id in the layout.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diary_more, "field 'tvDiaryMore' and method 'onViewClicked'");
    target.tvDiaryMore = Utils.castView(view, R.id.tv_diary_more, "field 'tvDiaryMore'", TextView.class);
    diaryMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvDiary = Utils.findRequiredViewAsType(source, R.id.rv_diary, "field 'rvDiary'", RecyclerView.class);
    target.llDiary = Utils.findRequiredViewAsType(source, R.id.ll_diary, "field 'llDiary'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_recommend_more, "field 'tvRecommendMore' and method 'onViewClicked'");
    target.tvRecommendMore = Utils.castView(view, R.id.tv_recommend_more, "field 'tvRecommendMore'", TextView.class);
    recommendMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvRecommend = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'rvRecommend'", RecyclerView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvDiaryNum = Utils.findRequiredViewAsType(source, R.id.tv_diary_num, "field 'tvDiaryNum'", TextView.class);
    // These three image views get no listener here; of the evaluate, diary and recommend "more"
    // ids, only the text views are wired to onViewClicked.
    target.ivEvaluateMore = Utils.findRequiredViewAsType(source, R.id.iv_evaluate_more, "field 'ivEvaluateMore'", ImageView.class);
    target.ivDiaryMore = Utils.findRequiredViewAsType(source, R.id.iv_diary_more, "field 'ivDiaryMore'", ImageView.class);
    target.ivRecommendMore = Utils.findRequiredViewAsType(source, R.id.iv_recommend_more, "field 'ivRecommendMore'", ImageView.class);
    target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num, "field 'tvPeopleNum'", TextView.class);
    target.tvAlonePrice = Utils.findRequiredViewAsType(source, R.id.tv_alone_price, "field 'tvAlonePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_alone, "field 'llAlone' and method 'onViewClicked'");
    target.llAlone = Utils.castView(view, R.id.ll_alone, "field 'llAlone'", LinearLayout.class);
    aloneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTogetherPrice = Utils.findRequiredViewAsType(source, R.id.tv_together_price, "field 'tvTogetherPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_together, "field 'llTogether' and method 'onViewClicked'");
    target.llTogether = Utils.castView(view, R.id.ll_together, "field 'llTogether'", LinearLayout.class);
    togetherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHaveNum = Utils.findRequiredViewAsType(source, R.id.tv_have_num, "field 'tvHaveNum'", TextView.class);
    // Views from other libraries are bound the same way; the view in the layout must be this class
    // or a subclass of it for the cast to succeed.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
    target.llHaveGroup = Utils.findRequiredViewAsType(source, R.id.ll_have_group, "field 'llHaveGroup'", LinearLayout.class);
    target.tvQuestionNum = Utils.findRequiredViewAsType(source, R.id.tv_question_num, "field 'tvQuestionNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_all_question, "field 'tvAllQuestion' and method 'onViewClicked'");
    target.tvAllQuestion = Utils.castView(view, R.id.tv_all_question, "field 'tvAllQuestion'", TextView.class);
    allQuestionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvQa = Utils.findRequiredViewAsType(source, R.id.rv_qa, "field 'rvQa'", RecyclerView.class);
    target.tvAskTip = Utils.findRequiredViewAsType(source, R.id.tv_ask_tip, "field 'tvAskTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    askView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.cvBanner = Utils.findRequiredViewAsType(source, R.id.cv_banner, "field 'cvBanner'", CardView.class);
    target.llQa = Utils.findRequiredViewAsType(source, R.id.ll_qa, "field 'llQa'", LinearLayout.class);
    target.tvExplain = Utils.findRequiredViewAsType(source, R.id.tv_explain, "field 'tvExplain'", TextView.class);
    // This is the last of the fourteen clickable views; unbind detaches them in the same order
    // they are wired here.
    view = Utils.findRequiredView(source, R.id.ll_explain, "field 'llExplain' and method 'onViewClicked'");
    target.llExplain = Utils.castView(view, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
    explainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Releases the binding and throws if called a second time; subclasses that override it must call
   * super.
   */
  @Override
  @CallSuper
  public void unbind() {
    GroupGoodsFragment target = this.target;
    // A second call finds target already null and fails here, before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field work, so even if a later step throws, the binding is already marked
    // as released.
    this.target = null;

    // Nulling the fragment's fields stops it from holding the old view tree; fragment code that
    // reads these fields after unbind sees null.
    target.tvUnitPrice = null;
    target.tvOriginalPrice = null;
    target.tvGoods = null;
    target.ivBack = null;
    target.tvIndicator = null;
    target.tvMessage = null;
    target.tvAmount = null;
    target.nsv = null;
    target.flContainer = null;
    target.textView3 = null;
    target.tvDay = null;
    target.tvHour = null;
    target.tvMinute = null;
    target.tvSecond = null;
    target.llSeckill = null;
    target.tvState = null;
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
    target.llShare = null;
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
    target.tvPeopleNum = null;
    target.tvAlonePrice = null;
    target.llAlone = null;
    target.tvTogetherPrice = null;
    target.llTogether = null;
    target.tvHaveNum = null;
    target.marqueeView = null;
    target.llHaveGroup = null;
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

    // Removing each listener breaks the reference from the view back to the fragment. These fields
    // are non-null here because the constructor set all fourteen.
    backView.setOnClickListener(null);
    backView = null;
    messageView.setOnClickListener(null);
    messageView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    backTopView.setOnClickListener(null);
    backTopView = null;
    moreTopView.setOnClickListener(null);
    moreTopView = null;
    evaluateMoreView.setOnClickListener(null);
    evaluateMoreView = null;
    shareView.setOnClickListener(null);
    shareView = null;
    diaryMoreView.setOnClickListener(null);
    diaryMoreView = null;
    recommendMoreView.setOnClickListener(null);
    recommendMoreView = null;
    aloneView.setOnClickListener(null);
    aloneView = null;
    togetherView.setOnClickListener(null);
    togetherView = null;
    allQuestionView.setOnClickListener(null);
    allQuestionView = null;
    askView.setOnClickListener(null);
    askView = null;
    // After the last listener and view are cleared, the binding holds no references and cannot be
    // used again.
    explainView.setOnClickListener(null);
    explainView = null;
  }
}
