package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import h.c.c_2;
import h.c.e_2;

public class PublishTaskActivity_ViewBinding implements Unbinder {
  public PublishTaskActivity target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  public View ivBackView;

  public View llTaskTypeView;

  public View tvPublishView;

  @UiThread
  public PublishTaskActivity_ViewBinding(PublishTaskActivity target) {
    // Binds against the window's decor view, so the ids are looked up across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishTaskActivity_ViewBinding(final PublishTaskActivity target, View source) {
    this.target = target;

    View view;
    view = e_2.e(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = e_2.c(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three click listeners call onViewClicked, which dispatches on the view id.
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = e_2.f(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = e_2.e(source, R.id.ll_task_type, "field 'llTaskType' and method 'onViewClicked'");
    target.llTaskType = e_2.c(view, R.id.ll_task_type, "field 'llTaskType'", LinearLayout.class);
    llTaskTypeView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = e_2.f(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvPhoto = e_2.f(source, R.id.rv_photo, "field 'rvPhoto'", RecyclerView.class);
    view = e_2.e(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = e_2.c(view, R.id.tv_publish, "field 'tvPublish'", TextView.class);
    tvPublishView = view;
    view.setOnClickListener(new c_2() {
      @Override
      public void a(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvType = e_2.f(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = e_2.f(source, R.id.tv_num, "field 'tvNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishTaskActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llTaskType = null;
    target.etContent = null;
    target.rvPhoto = null;
    target.tvPublish = null;
    target.tvType = null;
    target.tvNum = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llTaskTypeView.setOnClickListener(null);
    llTaskTypeView = null;
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;

  }
}
