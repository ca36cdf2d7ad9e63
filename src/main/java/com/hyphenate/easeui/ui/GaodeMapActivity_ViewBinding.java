/*
 * Does ButterKnife's view binding for GaodeMapActivity. The constructors look up each bound view
 * by id in the source view and assign it to the matching public field of the activity. unbind
 * clears those fields again. The single-argument constructor uses the window's decor view as the
 * source, so the activity's content view must already be set when binding happens.
 */
package com.hyphenate.easeui.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.hyphenate.easeui.R;

public class GaodeMapActivity_ViewBinding implements Unbinder {
  public GaodeMapActivity target;

  @UiThread
  public GaodeMapActivity_ViewBinding(GaodeMapActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GaodeMapActivity_ViewBinding(GaodeMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, and the
    // quoted field name appears in that error.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.btConfirm = Utils.findRequiredViewAsType(source, R.id.bt_confirm, "field 'btConfirm'", Button.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.rlTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'rlTitle'", RelativeLayout.class);
    target.ivLocMarker = Utils.findRequiredViewAsType(source, R.id.iv_loc_marker, "field 'ivLocMarker'", ImageView.class);
    target.btnLocationSend = Utils.findRequiredViewAsType(source, R.id.btn_location_send, "field 'btnLocationSend'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GaodeMapActivity target = this.target;
    // A second unbind throws, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.btConfirm = null;
    target.tvLocation = null;
    target.mapView = null;
    target.rlTitle = null;
    target.ivLocMarker = null;
    target.btnLocationSend = null;
  }
}
