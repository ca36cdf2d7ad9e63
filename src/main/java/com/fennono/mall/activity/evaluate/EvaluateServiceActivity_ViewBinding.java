/*
 * Butter Knife view binding for EvaluateServiceActivity. The constructor finds each view by id
 * under a root view and stores it in the activity's matching field. It also routes clicks on the
 * anonymity row and the submit button to onViewClicked. unbind undoes this by nulling the fields
 * and removing both listeners, and it may run only once.
 */
package com.fennono.mall.activity.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fennono.mall.R;
import com.noober.background.view.BLConstraintLayout;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.willy.ratingbar.BaseRatingBar;

public class EvaluateServiceActivity_ViewBinding implements Unbinder {
  public EvaluateServiceActivity target;

  /**
   * Kept so that unbind can still reach the clicked views after it has nulled the activity's
   * fields.
   */
  public View llAnonymousView;

  public View tvEvaluateView;

  @UiThread
  public EvaluateServiceActivity_ViewBinding(EvaluateServiceActivity target) {
    // Uses the window's decor view as the root, so every view in the content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EvaluateServiceActivity_ViewBinding(final EvaluateServiceActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted description when the id is absent or the view
    // has another type, so a layout change fails here instead of leaving a null field.
    target.ivCategory = Utils.findRequiredViewAsType(source, R.id.iv_category, "field 'ivCategory'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
    target.clTop = Utils.findRequiredViewAsType(source, R.id.cl_top, "field 'clTop'", BLConstraintLayout.class);
    target.tvNameDoctor = Utils.findRequiredViewAsType(source, R.id.tv_name_doctor, "field 'tvNameDoctor'", TextView.class);
    target.ratingBarDoctor = Utils.findRequiredViewAsType(source, R.id.rating_bar_doctor, "field 'ratingBarDoctor'", BaseRatingBar.class);
    target.tvStateDoctor = Utils.findRequiredViewAsType(source, R.id.tv_state_doctor, "field 'tvStateDoctor'", TextView.class);
    target.llDoctor = Utils.findRequiredViewAsType(source, R.id.ll_doctor, "field 'llDoctor'", LinearLayout.class);
    target.llDesigner = Utils.findRequiredViewAsType(source, R.id.ll_designer, "field 'llDesigner'", LinearLayout.class);
    target.tvNameDesigner = Utils.findRequiredViewAsType(source, R.id.tv_name_designer, "field 'tvNameDesigner'", TextView.class);
    target.ratingBarDesigner = Utils.findRequiredViewAsType(source, R.id.rating_bar_designer, "field 'ratingBarDesigner'", BaseRatingBar.class);
    target.tvStateDesigner = Utils.findRequiredViewAsType(source, R.id.tv_state_designer, "field 'tvStateDesigner'", TextView.class);
    target.ivAnonymous = Utils.findRequiredViewAsType(source, R.id.iv_anonymous, "field 'ivAnonymous'", BLImageView.class);
    View view;
    // Looked up once and then reused, both for the typed field and as the click source.
    view = Utils.findRequiredView(source, R.id.ll_anonymous, "field 'llAnonymous' and method 'onViewClicked'");
    target.llAnonymous = Utils.castView(view, R.id.ll_anonymous, "field 'llAnonymous'", LinearLayout.class);
    llAnonymousView = view;
    // DebouncingOnClickListener drops clicks arriving right after another bound click, so a quick
    // double tap on submit does not fire twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both views send their clicks to the same method, which tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", BLTextView.class);
    tvEvaluateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EvaluateServiceActivity target = this.target;
    // A second unbind hits this guard, because the line after it clears target on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCategory = null;
    target.tvName = null;
    target.tvTime = null;
    target.etContent = null;
    target.tvNum = null;
    target.rvPic = null;
    target.clTop = null;
    target.tvNameDoctor = null;
    target.ratingBarDoctor = null;
    target.tvStateDoctor = null;
    target.llDoctor = null;
    target.llDesigner = null;
    target.tvNameDesigner = null;
    target.ratingBarDesigner = null;
    target.tvStateDesigner = null;
    target.ivAnonymous = null;
    target.llAnonymous = null;
    target.tvEvaluate = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // listeners' captured target.
    llAnonymousView.setOnClickListener(null);
    llAnonymousView = null;
    tvEvaluateView.setOnClickListener(null);
    tvEvaluateView = null;
  }
}
