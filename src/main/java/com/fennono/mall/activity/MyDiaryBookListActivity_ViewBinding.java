/*
 * Finds MyDiaryBookListActivity's views by id under a root view, stores them in the activity's
 * fields, and routes clicks on back, personal centre and new book to its onViewClicked. unbind
 * reverses all of this. It must be called at most once, and it needs the layout to be set before
 * construction, because each required id is looked up when the constructor runs.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MyDiaryBookListActivity_ViewBinding implements Unbinder {

  public MyDiaryBookListActivity target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners after the
   * activity's own fields have been cleared.
   */
  public View ivBackView;

  public View tvPersonalCenterView;

  public View llNewBookView;

  @UiThread
  public MyDiaryBookListActivity_ViewBinding(MyDiaryBookListActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole content
    // the activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDiaryBookListActivity_ViewBinding(final MyDiaryBookListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each click is forwarded through ButterKnife's debouncing listener, which drops rapid repeat
    // clicks before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_personal_center, "field 'tvPersonalCenter' and method 'onViewClicked'");
    target.tvPersonalCenter = Utils.castView(view, R.id.tv_personal_center, "field 'tvPersonalCenter'", TextView.class);
    tvPersonalCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_book, "field 'llNewBook' and method 'onViewClicked'");
    target.llNewBook = Utils.castView(view, R.id.ll_new_book, "field 'llNewBook'", LinearLayout.class);
    llNewBookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBook = Utils.findRequiredViewAsType(source, R.id.rv_book, "field 'rvBook'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyDiaryBookListActivity target = this.target;
    // target is nulled first, so a second call throws instead of detaching listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvPersonalCenter = null;
    target.llNewBook = null;
    target.rvBook = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvPersonalCenterView.setOnClickListener(null);
    tvPersonalCenterView = null;
    llNewBookView.setOnClickListener(null);
    llNewBookView = null;
  }
}
