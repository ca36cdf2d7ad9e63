/*
 * Connects views in a LiveBasePeopleActivity layout to the activity's fields and click handlers,
 * and later undoes that link. The constructor finds each view by id under a source view and casts
 * the typed ones. It also attaches ButterKnife debouncing listeners that forward clicks to
 * showUserList, onRootLayoutClick and onCommentImageClick. The three clickable views are kept in
 * fields so unbind can detach their listeners. Each binding can be unbound only once; a second
 * call throws.
 */
package com.easemob.livedemo.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.easemob.livedemo.R;
import com.easemob.livedemo.ui.widget.PeriscopeLayout;
import com.easemob.livedemo.ui.widget.RoomMessagesViewPeople;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LiveBasePeopleActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  public LiveBasePeopleActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; rootLayout and commentImage serve
   * the same purpose.
   */
  public View userManagerImage;

  public View rootLayout;

  public View commentImage;

  @UiThread
  public LiveBasePeopleActivity_ViewBinding(LiveBasePeopleActivity target) {
    // With no source given, ids are searched across the whole window via its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveBasePeopleActivity_ViewBinding(
      final LiveBasePeopleActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong class makes this lookup fail, and the quoted text names
    // the field in that failure.
    target.messageView = Utils.findRequiredViewAsType(source,R.id.message_view, "field 'messageView'", RoomMessagesViewPeople.class);
    target.periscopeLayout = Utils.findRequiredViewAsType(source,R.id.periscope_layout, "field 'periscopeLayout'", PeriscopeLayout.class);
    target.bottomBar = Utils.findRequiredView(source,R.id.bottom_bar, "field 'bottomBar'");
    target.horizontalRecyclerView = Utils.findRequiredViewAsType(source,R.id.horizontal_recycle_view, "field 'horizontalRecyclerView'", RecyclerView.class);
    target.audienceNumView = Utils.findRequiredViewAsType(source,R.id.audience_num, "field 'audienceNumView'", TextView.class);
    // This view both fills a field and gets a click handler, so it is found untyped first and cast
    // afterwards.
    view = Utils.findRequiredView(source,R.id.user_manager_image, "field 'userManagerView' and method 'showUserList'");
    target.userManagerView = Utils.castView(view,R.id.user_manager_image, "field 'userManagerView'", ImageView.class);
    userManagerImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showUserList();
      }
    });
    target.switchCameraView = Utils.findRequiredViewAsType(source,R.id.switch_camera_image, "field 'switchCameraView'", ImageView.class);
    target.likeImageView = Utils.findRequiredViewAsType(source,R.id.like_image, "field 'likeImageView'", ImageView.class);
    target.liveIdView = Utils.findRequiredViewAsType(source,R.id.txt_live_id, "field 'liveIdView'", TextView.class);
    target.usernameView = Utils.findRequiredViewAsType(source,R.id.tv_username, "field 'usernameView'", TextView.class);
    // The root layout and comment image get only click handlers and are not stored on the
    // activity.
    view = Utils.findRequiredView(source,R.id.root_layout, "method 'onRootLayoutClick'");
    rootLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRootLayoutClick();
      }
    });
    view = Utils.findRequiredView(source,R.id.comment_image, "method 'onCommentImageClick'");
    commentImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCommentImageClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveBasePeopleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are nulled, so the binding already counts as released.
    this.target = null;

    target.messageView = null;
    target.periscopeLayout = null;
    target.bottomBar = null;
    target.horizontalRecyclerView = null;
    target.audienceNumView = null;
    target.userManagerView = null;
    target.switchCameraView = null;
    target.likeImageView = null;
    target.liveIdView = null;
    target.usernameView = null;

    // Removing the listeners stops the views from calling into the activity after unbind.
    userManagerImage.setOnClickListener(null);
    userManagerImage = null;
    rootLayout.setOnClickListener(null);
    rootLayout = null;
    commentImage.setOnClickListener(null);
    commentImage = null;
  }
}
