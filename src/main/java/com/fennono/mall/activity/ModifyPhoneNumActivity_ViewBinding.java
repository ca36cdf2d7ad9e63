// Generated code from Butter Knife. Do not modify!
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
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds seven views of ModifyPhoneNumActivity into its fields and sends clicks on three of them to
 * onViewClicked. unbind may be called only once, and it drops every reference again.
 */
public class ModifyPhoneNumActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second call is detected.
   */
  private ModifyPhoneNumActivity target;

  /**
   * Kept only so that unbind can remove this view's click listener; the next two fields serve the
   * same purpose.
   */
  private View view7f0a0305;

  private View view7f0a04e7;

  private View view7f0a00f5;

  @UiThread
  public ModifyPhoneNumActivity_ViewBinding(ModifyPhoneNumActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneNumActivity_ViewBinding(final ModifyPhoneNumActivity target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when the id is missing from the layout or
    // the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0305 = view;
    // All three clickable views share onViewClicked, which has to tell them apart by the view it
    // receives. The debouncing listener drops clicks that come in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and cast in one step, and no extra reference is kept
    // for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_phone_num, "field 'tvPhoneNum'", TextView.class);
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'etVerificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verification_code_, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code_, "field 'tvVerificationCode'", TextView.class);
    view7f0a04e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0a00f5 = view;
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
    ModifyPhoneNumActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code that runs after unbind must not
    // touch them.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvPhoneNum = null;
    target.etVerificationCode = null;
    target.tvVerificationCode = null;
    target.etPhoneNum = null;
    target.tvConfirm = null;

    // The listeners hold target, so removing them from the views keeps the views from reaching the
    // activity.
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a04e7.setOnClickListener(null);
    view7f0a04e7 = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
  }
}
