/*
 * Binds the ten views of BodySignActivity under the given root and sends clicks on tv_pic and
 * tv_sign to onViewClicked. The two clickable views are also kept here so that unbind() can remove
 * their listeners after nulling the activity's fields. A second unbind() throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fennono.mall.R;
import com.noober.background.view.BLTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class BodySignActivity_ViewBinding implements Unbinder {
  public BodySignActivity target;

  /**
   * Saved references to the clickable views, since the target's own fields are already null by the
   * time listeners are removed.
   */
  public View viewSign;

  public View viewPic;

  /**
   * Uses the decor view as the root, which requires the content view to be set already.
   */
  @UiThread
  public BodySignActivity_ViewBinding(BodySignActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BodySignActivity_ViewBinding(final BodySignActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has another type, naming the field in the
    // message.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pic, "field 'tvPic' and method 'onViewClicked'");
    target.tvPic = Utils.castView(view, R.id.tv_pic, "field 'tvPic'", BLTextView.class);
    viewPic = view;
    // Both listeners call onViewClicked, which switches on the view id. The debouncing base class
    // drops a click that arrives before the previous click has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", BLTextView.class);
    viewSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSigned = Utils.findRequiredViewAsType(source, R.id.tv_signed, "field 'tvSigned'", BLTextView.class);
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.llSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'llSign'", LinearLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodySignActivity target = this.target;
    // Because target is cleared first, a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.tvPic = null;
    target.tvSign = null;
    target.tvSigned = null;
    target.ivPic = null;
    target.llSign = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvWeight = null;
    target.tvDate = null;

    // Detaching the listeners drops their references to the activity held through the captured
    // target.
    viewPic.setOnClickListener(null);
    viewPic = null;
    viewSign.setOnClickListener(null);
    viewSign = null;
  }
}
