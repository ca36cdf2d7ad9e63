/*
 * Connects SelfRegisterResultActivity's back button, title, QR image and download label to its
 * fields with ButterKnife. Back and download clicks go through debouncing listeners to
 * onViewClicked, which switches on the view ID. Both clickable views are kept here so unbind can
 * remove their listeners after nulling the activity's fields.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;

public class SelfRegisterResultActivity_ViewBinding implements Unbinder {
  public SelfRegisterResultActivity target;

  public View ivBackView;

  public View tvDownloadView;

  @UiThread
  public SelfRegisterResultActivity_ViewBinding(SelfRegisterResultActivity target) {
    // Uses the decor view as the root, so the content view must already be set or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelfRegisterResultActivity_ViewBinding(final SelfRegisterResultActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ivQrcode gets no listener. The activity sets its image once the QR bitmap is encoded.
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadView = view;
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
    SelfRegisterResultActivity target = this.target;
    // A second unbind throws here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivQrcode = null;
    target.tvDownload = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvDownloadView.setOnClickListener(null);
    tvDownloadView = null;
  }
}
