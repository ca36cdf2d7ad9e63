// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects ChooseCustomerActivity's fourteen view fields to the layout and routes clicks on
 * ll_type, iv_back, tv_confirm, ll_all and fl_condition to the activity's one onViewClicked, which
 * tells them apart by the clicked view. unbind clears the fields and takes the five listeners off.
 */
public class ChooseCustomerActivity_ViewBinding implements Unbinder {
  private ChooseCustomerActivity target;

  /**
   * There is one field for each clickable view, kept for unbind; the plain fields need no such
   * copy.
   */
  private View view7f0a03b6;

  private View view7f0a0305;

  private View view7f0a00f5;

  private View view7f0a03b4;

  private View view7f0a0326;

  @UiThread
  public ChooseCustomerActivity_ViewBinding(ChooseCustomerActivity target) {
    // With the decor view as the root, the ids are searched in the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCustomerActivity_ViewBinding(final ChooseCustomerActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required: a missing id, or a view of another type, throws while
    // binding, before the activity uses any field.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // llType takes the click; tvType is bound on its own without one.
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onViewClicked'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    view7f0a03b6 = view;
    // All five listeners are debouncing, so taps that arrive before the main thread enables clicks
    // again are dropped and a double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The found view is cast to SwipeRecyclerView, so the field must be that class or a supertype
    // of it.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0305 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0a00f5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivAll and tvConditionNum are bound as BLImageView and BLTextView, so the layout must declare
    // them as those types.
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", BLImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_all, "field 'llAll' and method 'onViewClicked'");
    target.llAll = Utils.castView(view, R.id.ll_all, "field 'llAll'", LinearLayout.class);
    view7f0a03b4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectNum = Utils.findRequiredViewAsType(source, R.id.tv_select_num, "field 'tvSelectNum'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // The condition area takes the click, and tvConditionNum, bound next, has no listener.
    view = Utils.findRequiredView(source, R.id.fl_condition, "field 'flCondition' and method 'onViewClicked'");
    target.flCondition = Utils.castView(view, R.id.fl_condition, "field 'flCondition'", FrameLayout.class);
    view7f0a0326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvConditionNum = Utils.findRequiredViewAsType(source, R.id.tv_condition_num, "field 'tvConditionNum'", BLTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCustomerActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields go back to null, so any use of them after unbind fails with a
    // NullPointerException.
    target.refreshLayout = null;
    target.tvType = null;
    target.etSearch = null;
    target.llType = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.ivBack = null;
    target.tvConfirm = null;
    target.ivAll = null;
    target.llAll = null;
    target.tvSelectNum = null;
    target.llSearch = null;
    target.flCondition = null;
    target.tvConditionNum = null;

    // Detaching each listener stops the views from calling into the activity after unbind.
    view7f0a03b6.setOnClickListener(null);
    view7f0a03b6 = null;
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a00f5.setOnClickListener(null);
    view7f0a00f5 = null;
    view7f0a03b4.setOnClickListener(null);
    view7f0a03b4 = null;
    view7f0a0326.setOnClickListener(null);
    view7f0a0326 = null;
  }
}
