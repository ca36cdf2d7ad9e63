// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity.evaluate;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fennono.mall.R;
import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Looks up the fragment's views in its root view and routes taps on iv_face and tv_send to
 * onViewClicked. unbind clears the fields and detaches those listeners.
 */
public class EvaluateKeyboardFragment_ViewBinding implements Unbinder {
  private EvaluateKeyboardFragment target;

  /**
   * Only the two clickable views are kept, so that unbind can remove their listeners.
   */
  private View view7f0a0588;

  private View view7f0a03c0;

  @UiThread
  public EvaluateKeyboardFragment_ViewBinding(final EvaluateKeyboardFragment target, View source) {
    this.target = target;

    View view;
    // Fails when the layout lacks the id or the view has another type; the quoted text names the
    // field in the error.
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onViewClicked'");
    target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", BLImageView.class);
    view7f0a0588 = view;
    // A debouncing listener drops a second tap that arrives before the first is handled, so a
    // double tap on the face icon or on send runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", BLTextView.class);
    view7f0a03c0 = view;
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
    EvaluateKeyboardFragment target = this.target;
    // A null target means the bindings were already cleared, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flContainer = null;
    target.ivFace = null;
    target.etContent = null;
    target.tvSend = null;

    // Removing the listeners releases the views' references to the fragment.
    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a03c0.setOnClickListener(null);
    view7f0a03c0 = null;
  }
}
