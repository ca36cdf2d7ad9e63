/*
 * Connects SettingsActivity to its layout using ButterKnife: it looks up twenty widgets by id,
 * stores them in the activity's fields, and gives fifteen clickable rows a debounced click
 * listener that calls the activity's onViewClicked(View). Each clickable view is also kept in a
 * field here, so unbind() can remove its listener later without looking it up again. The
 * constructor must run after the activity's content view is set, and unbind() may run only once
 * per instance.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() also uses it to detect a second call.
   */
  public SettingsActivity targetActivity;

  /**
   * Each of these View fields holds the same object as one of the activity's clickable row fields,
   * kept here so unbind() can detach its listener even though the activity's field has already
   * been nulled.
   */
  public View modifyInforView;

  public View phoneNumView;

  public View modifyPasswordView;

  public View modifyPhoneView;

  public View helpView;

  public View contactUsView;

  public View aboutMylikeView;

  public View clearCacheView;

  public View checkUpdateView;

  public View logoutView;

  public View verifyView;

  public View shippingAddressView;

  public View logOffView;

  public View privacyView;

  public View debugView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole view tree
   * can be found; the content view must already be set, or the first required lookup fails.
   */
  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.targetActivity = target;

    // findRequiredViewAsType throws IllegalStateException, whose message includes the quoted
    // description, if the id is missing or the view has a different class; plain display widgets
    // like these get no listener.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // One local variable is reused for every clickable view: each block looks it up, casts it into
    // the activity field, saves it, and then attaches a listener.
    View view;
    // The description names both the field and the click method, so a missing id reports both in
    // the exception message.
    view = Utils.findRequiredView(source, R.id.ll_modify_infor, "field 'llModifyInfor' and method 'onViewClicked'");
    // castView checks the type separately from the lookup, so a wrong widget class in the layout
    // fails here, with the field's own description in the message.
    target.llModifyInfor = Utils.castView(view, R.id.ll_modify_infor, "field 'llModifyInfor'", LinearLayout.class);
    modifyInforView = view;
    // DebouncingOnClickListener drops clicks that arrive before an earlier click has finished
    // being handled, which stops rapid double taps from starting an action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is passed on, so the single handler in the activity must decide what to
        // do from the view's id; every row below uses this same handler.
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_phone, "field 'llModifyPhone' and method 'onViewClicked'");
    target.llModifyPhone = Utils.castView(view, R.id.ll_modify_phone, "field 'llModifyPhone'", LinearLayout.class);
    modifyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_modify_password, "field 'llModifyPassword' and method 'onViewClicked'");
    target.llModifyPassword = Utils.castView(view, R.id.ll_modify_password, "field 'llModifyPassword'", LinearLayout.class);
    modifyPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_help, "field 'llHelp' and method 'onViewClicked'");
    target.llHelp = Utils.castView(view, R.id.ll_help, "field 'llHelp'", LinearLayout.class);
    helpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_us, "field 'llContactUs' and method 'onViewClicked'");
    target.llContactUs = Utils.castView(view, R.id.ll_contact_us, "field 'llContactUs'", LinearLayout.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_phone_num, "field 'llPhoneNum' and method 'onViewClicked'");
    target.llPhoneNum = Utils.castView(view, R.id.ll_phone_num, "field 'llPhoneNum'", LinearLayout.class);
    phoneNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_mylike, "field 'llAboutMylike' and method 'onViewClicked'");
    target.llAboutMylike = Utils.castView(view, R.id.ll_about_mylike, "field 'llAboutMylike'", LinearLayout.class);
    aboutMylikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Lookups of non-clickable views are mixed in with the clickable ones; their order does not
    // matter, because each lookup is independent.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "field 'llClearCache' and method 'onViewClicked'");
    target.llClearCache = Utils.castView(view, R.id.ll_clear_cache, "field 'llClearCache'", LinearLayout.class);
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_update, "field 'llCheckUpdate' and method 'onViewClicked'");
    target.llCheckUpdate = Utils.castView(view, R.id.ll_check_update, "field 'llCheckUpdate'", LinearLayout.class);
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The logout entry is a TextView rather than a LinearLayout row, so the cast target differs,
    // but it is wired to the same handler.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // tvPhoneNum is a separate, non-clickable view from the clickable llPhoneNum row bound above.
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_verify, "field 'llVerify' and method 'onViewClicked'");
    target.llVerify = Utils.castView(view, R.id.ll_verify, "field 'llVerify'", LinearLayout.class);
    verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shipping_address, "field 'llShippingAddress' and method 'onViewClicked'");
    target.llShippingAddress = Utils.castView(view, R.id.ll_shipping_address, "field 'llShippingAddress'", LinearLayout.class);
    shippingAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_log_off, "field 'llLogOff' and method 'onViewClicked'");
    target.llLogOff = Utils.castView(view, R.id.ll_log_off, "field 'llLogOff'", LinearLayout.class);
    logOffView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_privacy, "field 'llPrivacy' and method 'onViewClicked'");
    target.llPrivacy = Utils.castView(view, R.id.ll_privacy, "field 'llPrivacy'", LinearLayout.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_debug, "field 'llDebug' and method 'onViewClicked'");
    target.llDebug = Utils.castView(view, R.id.ll_debug, "field 'llDebug'", LinearLayout.class);
    debugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingsActivity target = this.targetActivity;
    // A second call finds the target already null and throws instead of failing on a null listener
    // field below.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The target is cleared first, so the guard above trips on any later call even if the nulling
    // below is interrupted.
    this.targetActivity = null;

    // Nulling all twenty activity fields stops the activity from keeping references to views that
    // are being torn down; any code that touches them after unbind() gets null.
    target.ivBack = null;
    target.tvTitle = null;
    target.llModifyInfor = null;
    target.llModifyPhone = null;
    target.llModifyPassword = null;
    target.llHelp = null;
    target.llContactUs = null;
    target.llPhoneNum = null;
    target.llAboutMylike = null;
    target.tvCache = null;
    target.llClearCache = null;
    target.tvVersionName = null;
    target.llCheckUpdate = null;
    target.tvLogout = null;
    target.tvPhoneNum = null;
    target.llVerify = null;
    target.llShippingAddress = null;
    target.llLogOff = null;
    target.llPrivacy = null;
    target.llDebug = null;

    // Setting a null listener removes the anonymous listener, which holds a reference to the
    // activity through the captured target.
    modifyInforView.setOnClickListener(null);
    modifyInforView = null;
    modifyPhoneView.setOnClickListener(null);
    modifyPhoneView = null;
    modifyPasswordView.setOnClickListener(null);
    modifyPasswordView = null;
    helpView.setOnClickListener(null);
    helpView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    phoneNumView.setOnClickListener(null);
    phoneNumView = null;
    aboutMylikeView.setOnClickListener(null);
    aboutMylikeView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    verifyView.setOnClickListener(null);
    verifyView = null;
    shippingAddressView.setOnClickListener(null);
    shippingAddressView = null;
    logOffView.setOnClickListener(null);
    logOffView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    debugView.setOnClickListener(null);
    debugView = null;
  }
}
