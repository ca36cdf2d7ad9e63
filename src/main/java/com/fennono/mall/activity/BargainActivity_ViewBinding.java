/*
 * Finds BargainActivity's views under a layout root, stores them in its fields, routes taps on
 * tv_record to onViewClicked, and undoes both in unbind. A required view that is missing or of the
 * wrong type makes the lookup throw with a message naming the field. unbind works once: a second
 * call throws.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvidex.base.widget.ResizableImageView;
import com.elvidex.base.widget.TitleLayout;
import com.gongwen.marqueen.MarqueeView;
import com.fennono.mall.R;

public class BargainActivity_ViewBinding implements Unbinder {
  public BargainActivity target;

  public View recordView;

  @UiThread
  public BargainActivity_ViewBinding(BargainActivity target) {
    // The decor view is used as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BargainActivity_ViewBinding(final BargainActivity target, View source) {
    this.target = target;

    View view;
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ResizableImageView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'marqueeView'", MarqueeView.class);
    view = Utils.findRequiredView(source, R.id.tv_record, "field 'tvRecord' and method 'onViewClicked'");
    target.tvRecord = Utils.castView(view, R.id.tv_record, "field 'tvRecord'", TextView.class);
    // The view is kept so that unbind can remove its click listener.
    recordView = view;
    // The debouncing listener drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BargainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later call fails the check above.
    this.target = null;

    target.ivHead = null;
    target.marqueeView = null;
    target.tvRecord = null;
    target.rvGoods = null;
    target.titleLayout = null;

    recordView.setOnClickListener(null);
    recordView = null;
  }
}
