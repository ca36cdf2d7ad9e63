/*
 * Binds RealCaseActivity's views by id. Each field is looked up under the given root view, and the
 * back icon gets a debounced click listener that calls onViewClicked. unbind clears all of this
 * and may run only once; a second call throws IllegalStateException.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.fennono.mall.R;

public class RealCaseActivity_ViewBinding implements Unbinder {
  public RealCaseActivity target;

  public View backView;

  @UiThread
  public RealCaseActivity_ViewBinding(RealCaseActivity target) {
    // This one-argument form searches the whole window through its decor view, so it only finds
    // the views after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealCaseActivity_ViewBinding(final RealCaseActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept separately so unbind can remove the listener even after the activity's ivBack field has
    // been nulled.
    backView = view;
    // The debouncing listener drops taps that arrive before clicks are re-enabled after the
    // previous one, so a double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RealCaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.viewPager = null;
    target.tabLayout = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
