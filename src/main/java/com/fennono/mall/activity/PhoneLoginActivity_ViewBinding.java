/*
 * Connects PhoneLoginActivity's views to its fields and sends clicks on the back and login views
 * to its onViewClicked. The constructor finds each id under the source view and stores it on the
 * target. The two clickable views are also kept here, so unbind can remove their listeners after
 * it has nulled the activity's fields.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class PhoneLoginActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a second unbind throw.
   */
  public PhoneLoginActivity target;

  /**
   * Kept here because unbind nulls target.tvLogin before it detaches the listener.
   */
  public View viewTvLogin;

  public View viewIvBack;

  @UiThread
  public PhoneLoginActivity_ViewBinding(PhoneLoginActivity target) {
    // Uses the decor view as the search root, so the content view must be set before this is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneLoginActivity_ViewBinding(final PhoneLoginActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing iv_back throws, with the message naming both the field and the onViewClicked
    // method.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views are found and cast in one step and get no listener.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    // Debouncing stops a fast double tap on login from calling onViewClicked, and so sending the
    // login request, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imageView11 = Utils.findRequiredViewAsType(source, R.id.imageView11, "field 'imageView11'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    PhoneLoginActivity target = this.target;
    // Fails fast if the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity stops pointing at views after unbinding.
    target.tvTitle = null;
    target.ivBack = null;
    target.ivHead = null;
    target.etPhone = null;
    target.etCode = null;
    target.tvLogin = null;
    target.imageView11 = null;

    // Detaches both listeners, each of which holds the activity, then drops the references.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
