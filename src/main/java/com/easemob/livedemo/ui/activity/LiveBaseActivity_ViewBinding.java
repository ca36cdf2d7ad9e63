/*
 * Finds the live views every screen shares inside a root view and writes them into the activity's
 * public fields, then sets those fields back to null on unbind. The one-argument constructor uses
 * the window's decor view as the root, so it can only find the views once the activity's layout
 * has been set.
 */
package com.easemob.livedemo.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.easemob.livedemo.R;
import com.easemob.livedemo.ui.widget.PeriscopeLayout;
import com.easemob.livedemo.ui.widget.RoomMessagesViewPeople;

/**
 * Binds the views every live screen shares onto LiveBaseActivity; the subclasses' bindings extend
 * it. It sets no click listeners of its own.
 */
public class LiveBaseActivity_ViewBinding implements Unbinder {
  private LiveBaseActivity target;

  @UiThread
  public LiveBaseActivity_ViewBinding(LiveBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveBaseActivity_ViewBinding(LiveBaseActivity target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing from the layout or the view has another
    // type, naming the field in the message, so every layout bound here needs all five ids.
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'messageView'", RoomMessagesViewPeople.class);
    target.periscopeLayout = Utils.findRequiredViewAsType(source, R.id.periscope_layout, "field 'periscopeLayout'", PeriscopeLayout.class);
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.switchCameraView = Utils.findRequiredViewAsType(source, R.id.switch_camera_image, "field 'switchCameraView'", ImageView.class);
    target.likeImageView = Utils.findRequiredViewAsType(source, R.id.like_image, "field 'likeImageView'", ImageView.class);
  }

  /**
   * Subclass bindings must call this too, or the five base fields keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
    LiveBaseActivity target = this.target;
    // A second unbind throws; target is cleared first so the binding no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageView = null;
    target.periscopeLayout = null;
    target.bottomBar = null;
    target.switchCameraView = null;
    target.likeImageView = null;
  }
}
