// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import com.noober.background.view.BLTextView;
import com.noober.background.view.BLView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Implements Butter Knife's Unbinder for MyMemberActivity: the constructors fill the activity's
 * view fields from the layout, and unbind() clears them again; none of these views gets a click
 * listener here.
 */
public class MyMemberActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set once by the constructor and made null by unbind(), which is how a
   * second unbind() is detected.
   */
  private MyMemberActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity must already have called
   * setContentView; otherwise the first required lookup fails.
   */
  @UiThread
  public MyMemberActivity_ViewBinding(MyMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMemberActivity_ViewBinding(MyMemberActivity target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException, naming the quoted field in its message,
    // when the id is absent from source or the view is not of the given class, so one missing or
    // mistyped view stops the whole binding.
    target.clCard = Utils.findRequiredViewAsType(source, R.id.cl_card, "field 'clCard'", ConstraintLayout.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
    target.ivNowLevel = Utils.findRequiredViewAsType(source, R.id.iv_now_level, "field 'ivNowLevel'", ImageView.class);
    target.ivNextLevel = Utils.findRequiredViewAsType(source, R.id.iv_next_level, "field 'ivNextLevel'", ImageView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.vProgress = Utils.findRequiredViewAsType(source, R.id.v_progress, "field 'vProgress'", BLView.class);
    target.vProgressBg = Utils.findRequiredViewAsType(source, R.id.v_progress_bg, "field 'vProgressBg'", BLView.class);
    target.tvMyGrowth = Utils.findRequiredViewAsType(source, R.id.tv_my_growth, "field 'tvMyGrowth'", TextView.class);
    target.tvTodayGrowth = Utils.findRequiredViewAsType(source, R.id.tv_today_growth, "field 'tvTodayGrowth'", TextView.class);
    target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
    target.rvGrowth = Utils.findRequiredViewAsType(source, R.id.rv_growth, "field 'rvGrowth'", RecyclerView.class);
    target.tvOpen = Utils.findRequiredViewAsType(source, R.id.tv_open, "field 'tvOpen'", BLTextView.class);
    target.textView18 = Utils.findRequiredViewAsType(source, R.id.textView18, "field 'textView18'", TextView.class);
    target.textView22 = Utils.findRequiredViewAsType(source, R.id.textView22, "field 'textView22'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMemberActivity target = this.target;
    // A second unbind() ends here, because the first call left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the views be collected while the activity object itself still
    // exists.
    target.clCard = null;
    target.tvTip = null;
    target.ivNowLevel = null;
    target.ivNextLevel = null;
    target.tvProgress = null;
    target.vProgress = null;
    target.vProgressBg = null;
    target.tvMyGrowth = null;
    target.tvTodayGrowth = null;
    target.tvPrivilege = null;
    target.rvGrowth = null;
    target.tvOpen = null;
    target.textView18 = null;
    target.textView22 = null;
  }
}
