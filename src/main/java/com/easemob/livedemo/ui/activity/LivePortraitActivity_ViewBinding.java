/*
 * Binds the views of a LivePortraitActivity to its fields and wires their click handlers, on top
 * of the views the parent binding already sets. The two-argument constructor lets the superclass
 * bind first. It then looks up each required view by id under the source view and casts it to the
 * field's type. The five clickable views are kept in fields so that unbind can detach their
 * listeners. unbind may run only once: it clears the fields set here, removes the five listeners
 * and only then calls the superclass.
 */
package com.easemob.livedemo.ui.activity;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import com.easemob.livedemo.R;
import com.noober.background.view.BLTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LivePortraitActivity_ViewBinding extends LiveBasePeopleActivity_ViewBinding{

    /**
     * Held so unbind can reach the activity's fields; the first unbind sets it to null, which is
     * how a second call is detected and rejected.
     */
    public LivePortraitActivity target;

    /**
     * The clickable views are kept here so unbind can remove their listeners without searching the
     * view tree again.
     */
    public View viewServiceFinish;
    public View viewReconnect;
    public View viewMessage;
    public View viewLike;
    public View viewBack;

    @UiThread
    public LivePortraitActivity_ViewBinding(LivePortraitActivity target) {
        // The window's decor view is the search root, so every id bound below must exist somewhere
        // in the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LivePortraitActivity_ViewBinding(final LivePortraitActivity target, View source) {
        // The parent binding sets its own fields first; the fields below are set afterwards on the
        // same target.
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not an instance of the
        // given class; the quoted string names the field in that error.
        target.surfaceView = Utils.findRequiredViewAsType(source, R.id.surface_view, "field 'surfaceView'", SurfaceView.class);
        target.flSurface = Utils.findRequiredViewAsType(source, R.id.fl_surface, "field 'flSurface'", FrameLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loading_layout,"field 'loadingLayout'", RelativeLayout.class);
        target.llFinish = Utils.findRequiredViewAsType(source, R.id.ll_finish,"field 'llFinish'", LinearLayout.class);
        // The description names both a field and a method because this view is stored on the
        // target and also receives clicks.
        View view = Utils.findRequiredView(source, R.id.tv_service_finish,"field 'tvServiceFinish' and method 'onViewClicked'");
        target.tvServiceFinish = Utils.castView(view,R.id.tv_service_finish,"field 'tvServiceFinish'", TextView.class);
        viewServiceFinish = view;
        // The debouncing listener suppresses rapid repeated clicks before calling doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The service-finish, reconnect, message and back views all call the same
                // onViewClicked, which must tell them apart by the clicked view's id.
                target.onViewClicked(p0);
            }
        });

        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar,"field 'progressBar'", ProgressBar.class);
        target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text,"field 'loadingText'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title,"field 'tvTitle'", TextView.class);
        target.tvPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_people_num,"field 'tvPeopleNum'", BLTextView.class);

        View view1 = Utils.findRequiredView(source, R.id.tv_reconnect, "field 'tvReconnect' and method 'onViewClicked'");
        target.tvReconnect = Utils.castView(view1, R.id.tv_reconnect, "field 'tvReconnect'", BLTextView.class);
        viewReconnect = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        View view2 = Utils.findRequiredView(source, R.id.tv_message, "field 'tvMessage' and method 'onViewClicked'");
        target.tvMessage = Utils.castView(view2, R.id.tv_message, "field 'tvMessage'", TextView.class);
        viewMessage = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.coverView = Utils.findRequiredViewAsType(source, R.id.cover_image,"field 'coverView'", ImageView.class);
        target.llWatch = Utils.findRequiredViewAsType(source, R.id.ll_watch,"field 'llWatch'", LinearLayout.class);
        target.tvWatchTime = Utils.findRequiredViewAsType(source, R.id.tv_watch_time,"field 'tvWatchTime'", TextView.class);
        target.ivWatchMoney = Utils.findRequiredViewAsType(source, R.id.iv_watch_money,"field 'ivWatchMoney'", ImageView.class);
        target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share,"field 'ivShare'", ImageView.class);
        target.rvIcon = Utils.findRequiredViewAsType(source, R.id.rv_icon,"field 'rvIcon'", RecyclerView.class);
        // This view is bound only for its click; no field on the target receives it, and Praise
        // takes no view argument.
        View view3 = Utils.findRequiredView(source, R.id.like_image, "method 'Praise'");
        viewLike = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Praise();
            }
        });
        // The back view is also click-only and shares onViewClicked with the three text views
        // above.
        View view4 = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewBack = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local so the field can be cleared before the activity's fields
        // are nulled.
        LivePortraitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first makes any later unbind call fail with the exception above instead of
        // nulling the fields twice.
        this.target = null;

        target.surfaceView = null;
        target.flSurface = null;
        target.loadingLayout = null;
        target.llFinish = null;
        target.tvServiceFinish = null;
        target.progressBar = null;
        target.loadingText = null;
        target.tvTitle = null;
        target.tvPeopleNum = null;
        target.tvReconnect = null;
        target.tvMessage = null;
        target.coverView = null;
        target.llWatch = null;
        target.tvWatchTime = null;
        target.ivWatchMoney = null;
        target.ivShare = null;
        target.rvIcon = null;
        // Removing each listener drops the anonymous listener's captured reference to the
        // activity, so the views no longer point back to it.
        this.viewServiceFinish.setOnClickListener(null);
        this.viewServiceFinish = null;
        this.viewReconnect.setOnClickListener(null);
        this.viewReconnect = null;
        this.viewMessage.setOnClickListener(null);
        this.viewMessage = null;
        this.viewLike.setOnClickListener(null);
        this.viewLike = null;
        this.viewBack.setOnClickListener(null);
        this.viewBack = null;

        // The superclass unbinds last, the reverse of the constructor, where it bound first.
        super.unbind();
    }
}
