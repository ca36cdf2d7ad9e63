/*
 * Connects CustomerBasicFragment to its inflated layout. The constructor finds each view by id in
 * the source view, stores it in the fragment's fields and routes clicks on the call, message and
 * add-tag icons to the fragment's onViewClicked. unbind undoes all of this, and a second call
 * throws.
 */
package com.fennono.mall.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomerBasicFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public CustomerBasicFragment target;

  /**
   * These click targets are kept here so unbind can remove their listeners after the fragment's
   * own fields have been cleared.
   */
  public View viewIvCall;

  public View viewIvMessage;

  public View viewIvAddTag;

  @UiThread
  public CustomerBasicFragment_ViewBinding(final CustomerBasicFragment target, View source) {
    this.target = target;

    // The description string names the field in the error that is raised when the id is missing
    // from the layout or the view has the wrong type.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tvNickname'", TextView.class);
    View view;
    // Clickable views are looked up first as plain views, so the same reference can hold the
    // listener, and are then cast for the fragment's field.
    view = Utils.findRequiredView(source, R.id.iv_call, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.iv_call, "field 'ivCall'", ImageView.class);
    viewIvCall = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a double
    // tap does not start two calls or two chat screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    viewIvMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    target.tvAge = Utils.findRequiredViewAsType(source, R.id.tv_age, "field 'tvAge'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'tvIdCard'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_tag, "field 'ivAddTag' and method 'onViewClicked'");
    target.ivAddTag = Utils.castView(view, R.id.iv_add_tag, "field 'ivAddTag'", ImageView.class);
    viewIvAddTag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerBasicFragment target = this.target;
    // target is cleared before the fields, so a repeated call fails here instead of touching
    // fields that have already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvNickname = null;
    target.ivCall = null;
    target.ivMessage = null;
    target.tvGender = null;
    target.tvAge = null;
    target.tvLocation = null;
    target.tvIdCard = null;
    target.rvPic = null;
    target.ivAddTag = null;
    target.rvTag = null;

    // Removing the listeners stops the click handlers from holding on to the released fragment.
    viewIvCall.setOnClickListener(null);
    viewIvCall = null;
    viewIvMessage.setOnClickListener(null);
    viewIvMessage = null;
    viewIvAddTag.setOnClickListener(null);
    viewIvAddTag = null;
  }
}
