/*
 * Binds the ModifyPersonalDataActivity layout: eleven views are written into activity fields, and
 * six views get debounced click listeners that all call onViewClicked. The head-editing container
 * is clickable but has no field of its own. unbind reverses both steps and may run only once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyPersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null here means the bindings were already
   * cleared.
   */
  public ModifyPersonalDataActivity target;

  /**
   * References to the six clickable views, kept only so unbind can detach their listeners.
   */
  public View backView;

  public View areaView;

  public View sexView;

  public View confirmView;

  public View birthdayView;

  public View modifyHeadView;

  @UiThread
  public ModifyPersonalDataActivity_ViewBinding(ModifyPersonalDataActivity target) {
    // The decor view is the search root, so all ids must exist somewhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPersonalDataActivity_ViewBinding(final ModifyPersonalDataActivity target,
      View source) {
    this.target = target;

    View view;
    // Missing ids make findRequiredView throw, with the description text naming the field and
    // handler. A wrong view type makes castView throw in the same way.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // Every listener here forwards to the same onViewClicked, so the activity must switch on the
    // view id. Debouncing drops clicks that follow too closely.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Head image, head label, name, WeChat and real-name fields are bound without click handling.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvModifyHead = Utils.findRequiredViewAsType(source, R.id.tv_modify_head, "field 'tvModifyHead'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    sexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    birthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.et_wechat, "field 'etWechat'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRealName = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'etRealName'", EditText.class);
    // Only the click is bound for this container, so the activity has no field for it and unbind
    // has nothing to null for it.
    view = Utils.findRequiredView(source, R.id.ll_modify_head, "method 'onViewClicked'");
    modifyHeadView = view;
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
    ModifyPersonalDataActivity target = this.target;
    // Guards against a second unbind, after which the view references would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven field bindings are nulled; the clickable-only container never had one.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvModifyHead = null;
    target.etName = null;
    target.tvSex = null;
    target.tvBirthday = null;
    target.etWechat = null;
    target.tvArea = null;
    target.tvConfirm = null;
    target.etRealName = null;

    // Each listener is removed before its reference is dropped, so released views stop calling the
    // activity.
    backView.setOnClickListener(null);
    backView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    sexView.setOnClickListener(null);
    sexView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
    birthdayView.setOnClickListener(null);
    birthdayView = null;
    modifyHeadView.setOnClickListener(null);
    modifyHeadView = null;
  }
}
