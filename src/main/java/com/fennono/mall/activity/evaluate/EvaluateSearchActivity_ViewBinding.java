/*
 * Binds the search screen's views into EvaluateSearchActivity's fields and sends back-button
 * clicks to its onViewClicked method, which closes the screen. Either constructor does all lookups
 * at once, using ButterKnife's required-view helpers. unbind clears every bound field, detaches
 * the back button's listener and drops the reference to the activity. A second unbind call throws.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EvaluateSearchActivity_ViewBinding implements Unbinder {
  public EvaluateSearchActivity target;

  public View ivBackView;

  @UiThread
  public EvaluateSearchActivity_ViewBinding(EvaluateSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateSearchActivity_ViewBinding(EvaluateSearchActivity target, View source) {
    this.target = target;

    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    View view;
    // The back button is both stored as a field and given the click handler, so its view is also
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap triggers finish only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.imageView10 = Utils.findRequiredViewAsType(source, R.id.imageView10, "field 'imageView10'", ImageView.class);
    target.textView14 = Utils.findRequiredViewAsType(source, R.id.textView14, "field 'textView14'", TextView.class);
    target.clEmpty = Utils.findRequiredViewAsType(source, R.id.cl_empty, "field 'clEmpty'", ConstraintLayout.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv3, "field 'rv3'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateSearchActivity target = this.target;
    // A null target means the bindings were already cleared, and calling unbind again fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.ivBack = null;
    target.etSearch = null;
    target.imageView10 = null;
    target.textView14 = null;
    target.clEmpty = null;
    target.rv3 = null;
    target.refreshLayout = null;

    // The listener is detached so the back button no longer holds a reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
