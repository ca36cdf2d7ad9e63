/*
 * Binds the ModifyCustomerActivity views by id into the activity's fields. Four of them get
 * debounced click listeners that all call onViewClicked, which tells them apart by view id. unbind
 * later nulls the fields and detaches the listeners, and it may run only once.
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

public class ModifyCustomerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind. unbind uses it to detect a second call.
   */
  public ModifyCustomerActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners.
   */
  public View backView;

  public View endView;

  public View tagView;

  public View photoView;

  @UiThread
  public ModifyCustomerActivity_ViewBinding(ModifyCustomerActivity target) {
    // Uses the window's decor view as the root when searching for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyCustomerActivity_ViewBinding(final ModifyCustomerActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, naming the field and method
    // given in the description text.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one. This
    // keeps a double tap from, for example, starting two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and text fields are only looked up; they get no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tag, "field 'tvTag' and method 'onViewClicked'");
    target.tvTag = Utils.castView(view, R.id.tv_tag, "field 'tvTag'", TextView.class);
    tagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etDescribe = Utils.findRequiredViewAsType(source, R.id.et_describe, "field 'etDescribe'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'ivPhoto' and method 'onViewClicked'");
    target.ivPhoto = Utils.castView(view, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    photoView = view;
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
    ModifyCustomerActivity target = this.target;
    // A second unbind fails here instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvEnd = null;
    target.etRemark = null;
    target.tvTag = null;
    target.etDescribe = null;
    target.ivPhoto = null;

    // Listeners are cleared before the references are dropped so the views no longer call back
    // into the activity.
    backView.setOnClickListener(null);
    backView = null;
    endView.setOnClickListener(null);
    endView = null;
    tagView.setOnClickListener(null);
    tagView = null;
    photoView.setOnClickListener(null);
    photoView = null;
  }
}
