// Generated code from Butter Knife. Do not modify!
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.elvidex.base.widget.TitleLayout;
import com.fennono.mall.R;
import com.fennono.mall.widget.EaseVoiceRecorderView;
import com.noober.background.view.BLTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Butter Knife Unbinder for SocketChatActivity: binds thirteen view fields, seven of which (the
 * six icons from ivAlbum to ivFace, plus tvSend) also route clicks to onViewClicked(View) with the
 * tapped view; unbind() clears the fields and those seven listeners.
 */
public class SocketChatActivity_ViewBinding implements Unbinder {
  private SocketChatActivity target;

  /**
   * Seven fields, one per clickable view in binding order, exist only so unbind() can remove their
   * listeners.
   */
  private View view7f0a0586;

  private View view7f0a0587;

  private View view7f0a0341;

  private View view7f0a0589;

  private View view7f0a0428;

  private View view7f0a0588;

  private View view7f0a03c0;

  @UiThread
  public SocketChatActivity_ViewBinding(SocketChatActivity target) {
    // The decor view is the lookup root, so the activity's content view must be set before this
    // runs or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SocketChatActivity_ViewBinding(final SocketChatActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", TitleLayout.class);
    // Field and id names differ here: mRecyclerView comes from R.id.rv, and a failed lookup
    // reports the field name.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRecyclerView'", RecyclerView.class);
    // Each icon is looked up once as View so the same object becomes the field, the stored copy
    // and the listener's host; a wrong class fails in castView naming only the field.
    view = Utils.findRequiredView(source, R.id.iv_album, "field 'ivAlbum' and method 'onViewClicked'");
    target.ivAlbum = Utils.castView(view, R.id.iv_album, "field 'ivAlbum'", ImageView.class);
    view7f0a0586 = view;
    // All seven listeners call the same method, so onViewClicked has to tell them apart by p0;
    // Butter Knife's enable flag is static, so a click on any one of them blocks the others until
    // the re-enable posted to the main thread has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_camera, "field 'ivCamera' and method 'onViewClicked'");
    target.ivCamera = Utils.castView(view, R.id.iv_camera, "field 'ivCamera'", ImageView.class);
    view7f0a0587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_goods, "field 'ivGoods' and method 'onViewClicked'");
    target.ivGoods = Utils.castView(view, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    view7f0a0341 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice, "field 'ivVoice' and method 'onViewClicked'");
    target.ivVoice = Utils.castView(view, R.id.iv_voice, "field 'ivVoice'", ImageView.class);
    view7f0a0589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    view7f0a0428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_face, "field 'ivFace' and method 'onViewClicked'");
    target.ivFace = Utils.castView(view, R.id.iv_face, "field 'ivFace'", ImageView.class);
    view7f0a0588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // etContent only gets its field, with no listener, so unbind() has nothing to remove for it.
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    // tvSend is cast to BLTextView, so the view under tv_send must be that class, not just any
    // TextView, or castView throws.
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", BLTextView.class);
    view7f0a03c0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // recorderView must be an EaseVoiceRecorderView; another view class under recorder_view fails
    // the type check.
    target.recorderView = Utils.findRequiredViewAsType(source, R.id.recorder_view, "field 'recorderView'", EaseVoiceRecorderView.class);
    target.llSpeak = Utils.findRequiredViewAsType(source, R.id.ll_speak, "field 'llSpeak'", LinearLayout.class);
    target.flEmojicon = Utils.findRequiredViewAsType(source, R.id.fl_emojicon, "field 'flEmojicon'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SocketChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the field work means a second unbind() stops at the check above.
    this.target = null;

    target.titleLayout = null;
    target.mRecyclerView = null;
    target.ivAlbum = null;
    target.ivCamera = null;
    target.ivGoods = null;
    target.ivVoice = null;
    target.ivLocation = null;
    target.ivFace = null;
    target.etContent = null;
    target.tvSend = null;
    target.recorderView = null;
    target.llSpeak = null;
    target.flEmojicon = null;

    // The seven stored views lose their listeners, which captured target, so none of them keeps
    // the activity reachable.
    view7f0a0586.setOnClickListener(null);
    view7f0a0586 = null;
    view7f0a0587.setOnClickListener(null);
    view7f0a0587 = null;
    view7f0a0341.setOnClickListener(null);
    view7f0a0341 = null;
    view7f0a0589.setOnClickListener(null);
    view7f0a0589 = null;
    view7f0a0428.setOnClickListener(null);
    view7f0a0428 = null;
    view7f0a0588.setOnClickListener(null);
    view7f0a0588 = null;
    view7f0a03c0.setOnClickListener(null);
    view7f0a03c0 = null;
  }
}
