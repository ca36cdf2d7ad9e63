// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvidex.base.widget.NoScrollViewPager;
import com.fennono.mall.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds MainActivity's four bottom tabs (icon, label and container for home, diary, message and
 * mine), the pager, the bottom bar and the two count badges. Clicks on the four containers go to
 * target.onViewClicked, which has to tell them apart by view id; unbind() undoes everything.
 */
public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind(), so a null here means the bindings were already cleared.
   */
  private MainActivity target;

  /**
   * Holds the ll_home container so unbind() can still remove its listener after the field on the
   * target is nulled; the next three fields do the same for ll_diary, ll_message and ll_mine.
   */
  private View view7f0a04a5;

  private View view7f0a0429;

  private View view7f0a0313;

  private View view7f0a04a6;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the search root, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Throws an IllegalStateException naming the field if iv_home is missing or is not an
    // ImageView; the same holds for every field bound this way.
    target.ivHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'ivHome'", ImageView.class);
    target.tvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'tvHome'", TextView.class);
    // Only the container gets a listener, so a tap on the icon or label counts as a tap on its
    // tab.
    view = Utils.findRequiredView(source, R.id.ll_home, "field 'llHome' and method 'onViewClicked'");
    target.llHome = Utils.castView(view, R.id.ll_home, "field 'llHome'", LinearLayout.class);
    view7f0a04a5 = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // runs its next posted task, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivDiary = Utils.findRequiredViewAsType(source, R.id.iv_diary, "field 'ivDiary'", ImageView.class);
    target.tvDiary = Utils.findRequiredViewAsType(source, R.id.tv_diary, "field 'tvDiary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_diary, "field 'llDiary' and method 'onViewClicked'");
    target.llDiary = Utils.castView(view, R.id.ll_diary, "field 'llDiary'", LinearLayout.class);
    view7f0a0429 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    view7f0a0313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'ivMine'", ImageView.class);
    target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_mine, "field 'llMine' and method 'onViewClicked'");
    target.llMine = Utils.castView(view, R.id.ll_mine, "field 'llMine'", LinearLayout.class);
    view7f0a04a6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The pager, the bottom bar and the two badges are bound without listeners.
    target.vpMain = Utils.findRequiredViewAsType(source, R.id.vp_main, "field 'vpMain'", NoScrollViewPager.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvMessageNum = Utils.findRequiredViewAsType(source, R.id.tv_message_num, "field 'tvMessageNum'", TextView.class);
    target.tvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.tv_evaluate_num, "field 'tvEvaluateNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind() fails here instead of calling setOnClickListener on null references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so any later call hits the check above.
    this.target = null;

    target.ivHome = null;
    target.tvHome = null;
    target.llHome = null;
    target.ivDiary = null;
    target.tvDiary = null;
    target.llDiary = null;
    target.ivMessage = null;
    target.tvMessage = null;
    target.llMessage = null;
    target.ivMine = null;
    target.tvMine = null;
    target.llMine = null;
    target.vpMain = null;
    target.llBottom = null;
    target.tvMessageNum = null;
    target.tvEvaluateNum = null;

    // Uses the saved views because target.llHome and the other containers are already null at this
    // point.
    view7f0a04a5.setOnClickListener(null);
    view7f0a04a5 = null;
    view7f0a0429.setOnClickListener(null);
    view7f0a0429 = null;
    view7f0a0313.setOnClickListener(null);
    view7f0a0313 = null;
    view7f0a04a6.setOnClickListener(null);
    view7f0a04a6 = null;
  }
}
