/*
 * Connects NewTagActivity's seven view fields to the views in its layout and sends clicks on the
 * back, confirm, clear and end views to onViewClicked. Each lookup requires the id to exist and
 * the view to have the field's type; otherwise it throws at bind time. The title, input field and
 * list are bound for use only and get no listener. The four clickable views are also kept here so
 * unbind can detach their listeners, and unbind clears every field and may run only once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;
import com.noober.background.view.BLTextView;

/**
 * Holds the activity and the four clickable views until unbind.
 */
public class NewTagActivity_ViewBinding implements Unbinder {
  public NewTagActivity target;

  public View viewIvBack;

  public View viewTvConfirm;

  public View viewIvClear;

  public View viewTvEnd;

  @UiThread
  public NewTagActivity_ViewBinding(NewTagActivity target) {
    // Searches the whole decor view, so the ids must come from the layout set with setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTagActivity_ViewBinding(final NewTagActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws, with a message naming both the field and the onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // etContent and rvTag are used at once by NewTagActivity's listeners and adapter, so they must
    // be bound before those run.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", BLTextView.class);
    viewTvConfirm = view;
    // Debounced, so a quick double tap on confirm does not start two create requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'onViewClicked'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    viewIvClear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end, "field 'tvEnd' and method 'onViewClicked'");
    target.tvEnd = Utils.castView(view, R.id.tv_end, "field 'tvEnd'", TextView.class);
    viewTvEnd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTagActivity target = this.target;
    // Calling unbind twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.etContent = null;
    target.rvTag = null;
    target.tvConfirm = null;
    target.ivClear = null;
    target.tvEnd = null;

    // Clearing each listener releases the captured activity reference held by the anonymous
    // listener.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewIvClear.setOnClickListener(null);
    viewIvClear = null;
    viewTvEnd.setOnClickListener(null);
    viewTvEnd = null;
  }
}
