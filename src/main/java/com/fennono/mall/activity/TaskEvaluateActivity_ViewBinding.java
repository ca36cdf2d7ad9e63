// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import com.willy.ratingbar.BaseRatingBar;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up TaskEvaluateActivity's views by id, sets its fields, and routes taps on iv_back and
 * tv_evaluate to its onViewClicked. unbind undoes all of this.
 */
public class TaskEvaluateActivity_ViewBinding implements Unbinder {
  private TaskEvaluateActivity target;

  /**
   * Only the two clickable views are kept, so that unbind can detach their listeners.
   */
  private View view7f0a0305;

  private View view7f0a034e;

  @UiThread
  public TaskEvaluateActivity_ViewBinding(TaskEvaluateActivity target) {
    // The activity form searches the window's decor view, which holds the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskEvaluateActivity_ViewBinding(final TaskEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // Fails when the layout lacks this id; the quoted text names the field and method in the
    // error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0305 = view;
    // A debouncing listener ignores a second tap that arrives before the first has been handled,
    // so onViewClicked does not run twice for a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_evaluate, "field 'tvEvaluate' and method 'onViewClicked'");
    target.tvEvaluate = Utils.castView(view, R.id.tv_evaluate, "field 'tvEvaluate'", TextView.class);
    view7f0a034e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", BaseRatingBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskEvaluateActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvEvaluate = null;
    target.tvScore = null;
    target.etContent = null;
    target.ratingBar = null;

    // Detaching the listeners drops the views' references to the activity as well as the fields.
    view7f0a0305.setOnClickListener(null);
    view7f0a0305 = null;
    view7f0a034e.setOnClickListener(null);
    view7f0a034e = null;
  }
}
