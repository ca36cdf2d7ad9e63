/*
 * Binds MyLuckDrawActivity's back image, title, tab indicator and record list to the views in its
 * layout. The back image's taps are routed to onViewClicked. unbind reverses this by nulling each
 * field and detaching the click listener, and it can run only once.
 */
package com.fennono.mall.activity;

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

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyLuckDrawActivity_ViewBinding implements Unbinder {
  public MyLuckDrawActivity target;

  public View ivBackView;

  @UiThread
  public MyLuckDrawActivity_ViewBinding(MyLuckDrawActivity target) {
    // The decor view is used as the lookup root, so setContentView must already have run or the
    // required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyLuckDrawActivity_ViewBinding(final MyLuckDrawActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception that includes this description when the id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeated taps that arrive close together, so rapid taps
    // finish the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", MagicIndicator.class);
    target.rvLuck = Utils.findRequiredViewAsType(source, R.id.rv_luck, "field 'rvLuck'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyLuckDrawActivity target = this.target;
    // target is nulled on the first unbind, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tlTop = null;
    target.rvLuck = null;

    // The listener is detached through the saved view because the activity's ivBack field was
    // already cleared above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
