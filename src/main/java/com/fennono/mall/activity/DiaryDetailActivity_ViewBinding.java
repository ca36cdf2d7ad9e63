/*
 * Binds the diary detail screen: eleven views are stored in activity fields, and eight clickable
 * views (back, share, like, good, comment row, message, comment text and comment hint) all forward
 * to one onViewClicked(View). The handler therefore has to tell the sources apart by the view it
 * receives. The two-argument constructor does the lookups, and the one-argument form roots them at
 * the window's decor view. unbind nulls every field, then removes each listener through the View
 * references this class keeps, and throws if the bindings were already cleared.
 */
package com.fennono.mall.activity;

import android.view.View;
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

public class DiaryDetailActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and the first unbind, and null afterwards.
     */
    public DiaryDetailActivity target;

    public View viewIvBack;

    public View viewIvShare;

    /**
     * The comment row, message, comment and comment hint views are bound only for clicks and are
     * never stored in the activity, so fields such as this one are the only handles unbind has for
     * them.
     */
    public View viewLlComment;

    public View viewLlGood;

    public View viewLlLike;

    public View viewTvMessage;

    public View viewTvComment;

    public View viewTvCommentHint;

    @UiThread
    public DiaryDetailActivity_ViewBinding(DiaryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DiaryDetailActivity_ViewBinding(final DiaryDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws with the quoted description if its id is absent from source,
        // so the layout must contain every id used here.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // ivShare is both stored and clickable, so the found view is cast into the field and also
        // keeps its own reference for listener removal.
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        viewIvShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.rvComment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rvComment'", RecyclerView.class);
        target.ivGood = Utils.findRequiredViewAsType(source, R.id.iv_good, "field 'ivGood'", ImageView.class);
        target.tvGood = Utils.findRequiredViewAsType(source, R.id.tv_good, "field 'tvGood'", TextView.class);
        // The good and like rows are the click targets, while their image and text children are
        // bound separately as plain fields so the activity can update them.
        view = Utils.findRequiredView(source, R.id.ll_good, "field 'llGood' and method 'onViewClicked'");
        target.llGood = Utils.castView(view, R.id.ll_good, "field 'llGood'", LinearLayout.class);
        viewLlGood = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_like, "field 'llLike' and method 'onViewClicked'");
        target.llLike = Utils.castView(view, R.id.ll_like, "field 'llLike'", LinearLayout.class);
        viewLlLike = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCommentBottom = Utils.findRequiredViewAsType(source, R.id.tv_comment_bottom, "field 'tvCommentBottom'", TextView.class);
        // No activity field exists for the comment row, so its cast is skipped and only the
        // listener is attached.
        view = Utils.findRequiredView(source, R.id.ll_comment, "method 'onViewClicked'");
        viewLlComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_message, "method 'onViewClicked'");
        viewTvMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The comment text and comment hint each get their own listener, but both reach the same
        // handler, which has to separate them by the clicked view.
        view = Utils.findRequiredView(source, R.id.tv_comment, "method 'onViewClicked'");
        viewTvComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_comment_hint, "method 'onViewClicked'");
        viewTvCommentHint = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The field is read into a local first so the activity's views can still be cleared after
        // this.target is nulled.
        DiaryDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivShare = null;
        target.rvComment = null;
        target.ivGood = null;
        target.tvGood = null;
        target.llGood = null;
        target.ivLike = null;
        target.tvLike = null;
        target.llLike = null;
        target.tvCommentBottom = null;

        // Listeners are removed through the saved View references because the matching activity
        // fields were nulled above and four of these views never had one.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewIvShare.setOnClickListener(null);
        viewIvShare = null;
        viewLlGood.setOnClickListener(null);
        viewLlGood = null;
        viewLlLike.setOnClickListener(null);
        viewLlLike = null;
        viewLlComment.setOnClickListener(null);
        viewLlComment = null;
        viewTvMessage.setOnClickListener(null);
        viewTvMessage = null;
        viewTvComment.setOnClickListener(null);
        viewTvComment = null;
        viewTvCommentHint.setOnClickListener(null);
        viewTvCommentHint = null;
    }
}
