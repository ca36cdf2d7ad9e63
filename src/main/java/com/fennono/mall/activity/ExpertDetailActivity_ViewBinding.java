// Generated code from Butter Knife. Do not modify!
// No click binding for id 2131296793: ExpertDetailActivity's @OnClick lists it by number only,
// no layout holds it under a known name, and onViewClicked has no case for it.
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds ExpertDetailActivity's header, score, project, diary, hospital and location views from a
 * layout root and sends clicks on ten views to its onViewClicked(View). Seven of those views are
 * also stored in the activity's fields. ll_project_top, ll_diary_top and ll_evaluate are only
 * clicked and never stored there. Each of the ten clickable views is also kept in a private field
 * here so unbind can detach its listener. unbind clears the activity's fields first and the
 * listeners after that, and a second call throws.
 */
public class ExpertDetailActivity_ViewBinding implements Unbinder {
  private ExpertDetailActivity target;

  /**
   * Each of these ten private fields holds one clickable view from binding until unbind, and
   * exists only so unbind can find that view again to remove its listener.
   */
  private View view7f0902a7;

  private View view7f0908ee;

  private View view7f0908f2;

  private View view7f0908f8;

  private View view7f0908f1;

  private View view7f0908f0;

  private View view7f090329;

  private View view7f0901bd;

  private View view7f0901b5;

  private View view7f0908fa;

  @UiThread
  public ExpertDetailActivity_ViewBinding(ExpertDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertDetailActivity_ViewBinding(final ExpertDetailActivity target, View source) {
    this.target = target;

    // A temporary reused for each clickable lookup, because the same view is needed for the cast,
    // the private field and setOnClickListener.
    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The description names the field and the method, so a missing iv_back makes Butter Knife fail
    // with a message naming both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and fails with the field's name if it is
    // another type.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0902a7 = view;
    // All ten listeners call the same onViewClicked, so the activity has to branch on the clicked
    // view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_detail, "field 'ivDetail' and method 'onViewClicked'");
    target.ivDetail = Utils.castView(view, R.id.iv_detail, "field 'ivDetail'", ImageView.class);
    view7f0908ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.rvScore = Utils.findRequiredViewAsType(source, R.id.rv_score, "field 'rvScore'", RecyclerView.class);
    target.tvEvaluate = Utils.findRequiredViewAsType(source, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    target.tvProjectNum = Utils.findRequiredViewAsType(source, R.id.tv_project_num, "field 'tvProjectNum'", TextView.class);
    target.tvDiaryNum = Utils.findRequiredViewAsType(source, R.id.tv_diary_num, "field 'tvDiaryNum'", TextView.class);
    target.rvGoodAtProject = Utils.findRequiredViewAsType(source, R.id.rv_good_at_project, "field 'rvGoodAtProject'", RecyclerView.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
    target.rvDiary = Utils.findRequiredViewAsType(source, R.id.rv_diary, "field 'rvDiary'", RecyclerView.class);
    target.tvHospital = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'tvHospital'", TextView.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_location, "field 'rlLocation' and method 'onViewClicked'");
    target.rlLocation = Utils.castView(view, R.id.rl_location, "field 'rlLocation'", RelativeLayout.class);
    view7f0908f2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view7f0908f8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGoodAtProject = Utils.findRequiredViewAsType(source, R.id.tv_good_at_project, "field 'tvGoodAtProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_project, "field 'llProject' and method 'onViewClicked'");
    target.llProject = Utils.castView(view, R.id.ll_project, "field 'llProject'", LinearLayout.class);
    view7f0908f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diary, "field 'llDiary' and method 'onViewClicked'");
    target.llDiary = Utils.castView(view, R.id.ll_diary, "field 'llDiary'", LinearLayout.class);
    view7f0908f0 = view;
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
    // Bound only for its click: the description lists just the method, and no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.ll_project_top, "method 'onViewClicked'");
    view7f0901bd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_diary_top, "method 'onViewClicked'");
    view7f0901b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ll_evaluate is also click-only, and it is the last of the ten listeners that unbind removes.
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "method 'onViewClicked'");
    view7f0908fa = view;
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
    ExpertDetailActivity target = this.target;
    // Once target is null, any later call to unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field the constructor filled, the seven clickable ones included, so the
    // activity keeps no views after unbind.
    target.ivHead = null;
    target.tvName = null;
    target.ivBack = null;
    target.ivDetail = null;
    target.tvPosition = null;
    target.tvScore = null;
    target.rvScore = null;
    target.tvEvaluate = null;
    target.tvProjectNum = null;
    target.tvDiaryNum = null;
    target.rvGoodAtProject = null;
    target.rvProject = null;
    target.rvDiary = null;
    target.tvHospital = null;
    target.ivLocation = null;
    target.tvLocation = null;
    target.rlLocation = null;
    target.tvOrder = null;
    target.tvGoodAtProject = null;
    target.llProject = null;
    target.llDiary = null;
    target.ivShare = null;

    // The anonymous listeners capture target, so each one is removed before its view reference is
    // dropped.
    view7f0902a7.setOnClickListener(null);
    view7f0902a7 = null;
    view7f0908ee.setOnClickListener(null);
    view7f0908ee = null;
    view7f0908f2.setOnClickListener(null);
    view7f0908f2 = null;
    view7f0908f8.setOnClickListener(null);
    view7f0908f8 = null;
    view7f0908f1.setOnClickListener(null);
    view7f0908f1 = null;
    view7f0908f0.setOnClickListener(null);
    view7f0908f0 = null;
    view7f090329.setOnClickListener(null);
    view7f090329 = null;
    view7f0901bd.setOnClickListener(null);
    view7f0901bd = null;
    view7f0901b5.setOnClickListener(null);
    view7f0901b5 = null;
    view7f0908fa.setOnClickListener(null);
    view7f0908fa = null;
  }
}
