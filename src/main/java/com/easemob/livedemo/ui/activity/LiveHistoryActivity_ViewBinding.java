// Generated code from Butter Knife. Do not modify!
package com.easemob.livedemo.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.aliyun.vodplayerview.widget.AliyunVodPlayerViewHistory;
import com.easemob.livedemo.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Puts the activity's views into its fields and sends clicks on three of them (the service icon,
 * the goods card and the service text) to its single onViewClicked(View) handler. Either
 * constructor must run before the activity reads those fields. The one-argument form searches the
 * whole window. unbind() nulls the fields and detaches the three listeners, and it may be called
 * only once.
 */
public class LiveHistoryActivity_ViewBinding implements Unbinder {
  /**
   * Stays set until unbind(); its being null is what marks the bindings as cleared.
   */
  private LiveHistoryActivity target;

  /**
   * view10, view1 and view25 keep the three clickable views so unbind() can take their listeners
   * off again.
   */
  private View view10;

  private View view1;

  private View view25;

  @UiThread
  public LiveHistoryActivity_ViewBinding(LiveHistoryActivity target) {
    // The decor view is the window's root, so any id in the activity's content view can be found
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveHistoryActivity_ViewBinding(final LiveHistoryActivity target, View source) {
    this.target = target;

    View view;
    // A missing view, or one of another type, makes Butter Knife throw, and the quoted field name
    // appears in that message.
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_service, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.iv_service, "field 'ivService'", ImageView.class);
    view10 = view;
    // Butter Knife's debouncing listener ignores a second tap that arrives before the first one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three views share this handler, so onViewClicked has to tell them apart by the id of
        // p0.
        target.onViewClicked(p0);
      }
    });
    target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoods = Utils.findRequiredViewAsType(source, R.id.tv_goods, "field 'tvGoods'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_goods, "field 'clGoods' and method 'onViewClicked'");
    target.clGoods = Utils.castView(view, R.id.cl_goods, "field 'clGoods'", ConstraintLayout.class);
    view1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onViewClicked'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    view25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The player view is only bound here, with no listener, so unbind() just nulls it.
    target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.id_player, "field 'mAliyunVodPlayerView'", AliyunVodPlayerViewHistory.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveHistoryActivity target = this.target;
    // A second unbind() fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.ivService = null;
    target.llService = null;
    target.ivGoods = null;
    target.tvGoods = null;
    target.tvPrice = null;
    target.tvNum = null;
    target.clGoods = null;
    target.tvService = null;
    target.mAliyunVodPlayerView = null;

    // The listeners capture target, so they are detached here to stop the views from keeping the
    // activity alive.
    view10.setOnClickListener(null);
    view10 = null;
    view1.setOnClickListener(null);
    view1 = null;
    view25.setOnClickListener(null);
    view25 = null;
  }
}
