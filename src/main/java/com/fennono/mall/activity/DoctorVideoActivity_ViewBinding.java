// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DoctorVideoActivity's views from a layout root and sends clicks on the back and share
 * images to its onViewClicked(View), then undoes all of it in unbind. The one-argument constructor
 * uses the window's decor view as that root. The two-argument constructor looks up each required
 * view by id, casts it to the field's type and stores it in the activity. It also keeps the two
 * clickable views in private fields so unbind can detach their listeners later. unbind may run
 * only once: a second call finds target already null and throws.
 */
public class DoctorVideoActivity_ViewBinding implements Unbinder {
  private DoctorVideoActivity target;

  /**
   * Holds the iv_back view after binding so unbind can remove its click listener; set to null
   * again by unbind.
   */
  private View view7f0a0305;

  private View view7f0a037b;

  @UiThread
  public DoctorVideoActivity_ViewBinding(DoctorVideoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorVideoActivity_ViewBinding(final DoctorVideoActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing iv_back makes
    // Butter Knife fail with a message naming both.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0305 = view;
    // Both click listeners forward to the same onViewClicked, so the activity has to tell the back
    // and share images apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    view7f0a037b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step; a missing id or wrong type
    // fails at bind time and names the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.vp, "field 'vp'", ViewPager2.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorVideoActivity target = this.target;
    // Clearing target first makes any later unbind throw here instead of touching views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivShare = null;
    target.tvTitle = null;
    target.vp = null;
    target.refreshLayout = null;
    target.flTitle = null;
    target.rootView = null;

    // The anonymous listeners capture target, so removing them from the views drops the views'
    // last path back to the activity.
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a037b.setOnClickListener(null);
    view7f0a037b = null;
  }
}
