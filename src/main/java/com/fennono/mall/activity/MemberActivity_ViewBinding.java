/*
 * Implements the ButterKnife binding for MemberActivity. The constructor looks up each view by id,
 * assigns it to the activity's public fields and wires the four clickable views to onViewClicked.
 * unbind reverses all of this: it nulls the activity's fields and removes the click listeners. The
 * four clickable views are also kept in this object's fields so that unbind can detach their
 * listeners.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.elvidex.base.widget.ResizableImageView;
import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MemberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public MemberActivity target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  public View ivBackView;

  public View ivHelpView;

  public View tvMoreMbView;

  public View tvMoreGoodsView;

  @UiThread
  public MemberActivity_ViewBinding(MemberActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberActivity_ViewBinding(final MemberActivity target, View source) {
    this.target = target;

    View view;
    // Throws with a message naming the field if the id is absent or the view is of another type.
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ResizableImageView.class);
    // The view is found once and then cast, because the same view backs both the field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks briefly after one is handled, so a quick
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_help, "field 'ivHelp' and method 'onViewClicked'");
    target.ivHelp = Utils.castView(view, R.id.iv_help, "field 'ivHelp'", ImageView.class);
    ivHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.vpCard = Utils.findRequiredViewAsType(source, R.id.vp_card, "field 'vpCard'", ViewPager2.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
    target.rvPrivilege = Utils.findRequiredViewAsType(source, R.id.rv_privilege, "field 'rvPrivilege'", RecyclerView.class);
    target.tvMb = Utils.findRequiredViewAsType(source, R.id.tv_mb, "field 'tvMb'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more_mb, "field 'tvMoreMb' and method 'onViewClicked'");
    target.tvMoreMb = Utils.castView(view, R.id.tv_more_mb, "field 'tvMoreMb'", TextView.class);
    tvMoreMbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvPrivilegeNum = Utils.findRequiredViewAsType(source, R.id.tv_privilege_num, "field 'tvPrivilegeNum'", TextView.class);
    target.mbBanner = Utils.findRequiredViewAsType(source, R.id.mb_banner, "field 'mbBanner'", BGABanner.class);
    target.rvMb = Utils.findRequiredViewAsType(source, R.id.rv_mb, "field 'rvMb'", RecyclerView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.qaBanner = Utils.findRequiredViewAsType(source, R.id.qa_banner, "field 'qaBanner'", BGABanner.class);
    view = Utils.findRequiredView(source, R.id.tv_more_goods, "field 'tvMoreGoods' and method 'onViewClicked'");
    target.tvMoreGoods = Utils.castView(view, R.id.tv_more_goods, "field 'tvMoreGoods'", TextView.class);
    tvMoreGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberActivity target = this.target;
    // Calling unbind twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the activity holding no references to these views.
    target.ivBg = null;
    target.ivBack = null;
    target.ivHelp = null;
    target.vpCard = null;
    target.flTitle = null;
    target.tvPrivilege = null;
    target.rvPrivilege = null;
    target.tvMb = null;
    target.tvMoreMb = null;
    target.tvPrivilegeNum = null;
    target.mbBanner = null;
    target.rvMb = null;
    target.rvGoods = null;
    target.qaBanner = null;
    target.tvMoreGoods = null;

    // Removing each listener breaks the link from the view back to the activity before the stored
    // view reference is dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivHelpView.setOnClickListener(null);
    ivHelpView = null;
    tvMoreMbView.setOnClickListener(null);
    tvMoreMbView = null;
    tvMoreGoodsView.setOnClickListener(null);
    tvMoreGoodsView = null;
  }
}
