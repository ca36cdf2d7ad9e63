/* STAND-IN for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout:1.1.x), which is not served here:
   a plain pull-to-refresh / load-more container (header, content, text footer); none of the library's styles, attributes or nested scrolling. */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Holds one content view. Pulling the content down past the header's height (while the content is at its top)
 * starts a refresh and calls {@link OnRefreshListener#onRefresh}; pulling it up past the footer's height (while it is
 * at its bottom), or scrolling it to its bottom with auto load-more on, starts a load-more and calls
 * {@link OnRefreshLoadMoreListener#onLoadMore}. The header / footer stays out until finishRefresh / finishLoadMore.
 * The content is the first child from the layout, or the view given to {@link #setRefreshContent}; a
 * {@link MaterialHeader} child becomes the header, otherwise the layout makes its own.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private static final int IDLE = 0;
    private static final int REFRESHING = 1;
    private static final int LOADING = 2;
    private static final float DRAG_RATE = 0.5f;
    private static final long ANIMATION_MS = 250L;

    private final int headerHeight;
    private final int footerHeight;
    private final int touchSlop;
    private MaterialHeader header;
    private final TextView footer;
    private View content;

    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private Boolean enableLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollBounce = true;
    private boolean noMoreData;

    private int state = IDLE;
    private float offset;
    private ValueAnimator animator;
    private boolean dragging;
    private float downY;
    private float lastY;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (enableAutoLoadMore && !dragging && state == IDLE && canLoadMore() && content != null
                    && content.canScrollVertically(-1) && !content.canScrollVertically(1)) {
                startLoadMore(false);
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        headerHeight = Math.round(60 * density);
        footerHeight = Math.round(50 * density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new MaterialHeader(context);
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        addView(footer, 1, new LayoutParams(LayoutParams.MATCH_PARENT, footerHeight, Gravity.BOTTOM));
        applyOffset(0f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == header || child == footer) {
                continue;
            }
            if (child instanceof MaterialHeader) {
                removeView(header);
                header = (MaterialHeader) child;
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, headerHeight, Gravity.TOP));
                i--;
            } else if (content == null) {
                content = child;
            }
        }
        applyOffset(offset);
    }

    /** Makes {@code view} the content, in place of the previous one; it is taken out of its old parent. */
    public RefreshLayout setRefreshContent(View view) {
        if (content != null && content != view) {
            removeView(content);
        }
        if (view.getParent() != this) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        content = view;
        applyOffset(offset);
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    /** Sets both listeners; load-more is then on unless setEnableLoadMore(false) was called. */
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Whether scrolling the content to its bottom starts a load-more by itself (default on). */
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        enableAutoLoadMore = enabled;
        return this;
    }

    /** Whether the content may still be pulled past its ends, springing back, where no refresh / load-more is possible (default on). */
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        enableOverScrollBounce = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == REFRESHING) {
            state = IDLE;
            header.setSpinning(false);
            animateTo(0f);
        }
        return this;
    }

    public RefreshLayout finishLoadMore() {
        if (state == LOADING) {
            state = IDLE;
            animateTo(0f);
        }
        return this;
    }

    /** Ends the load-more and stops further ones until {@link #resetNoMoreData()}. */
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        noMoreData = true;
        footer.setText("没有更多数据了");
        return this;
    }

    /** Allows load-more again after finishLoadMoreWithNoMoreData. */
    public RefreshLayout resetNoMoreData() {
        noMoreData = false;
        return this;
    }

    private boolean canRefresh() {
        return refreshListener != null;
    }

    private boolean canLoadMore() {
        boolean enabled = enableLoadMore != null ? enableLoadMore : loadMoreListener != null;
        return enabled && loadMoreListener != null && !noMoreData;
    }

    private void startRefresh() {
        state = REFRESHING;
        header.setSpinning(true);
        animateTo(headerHeight);
        refreshListener.onRefresh(this);
    }

    private void startLoadMore(boolean showFooter) {
        state = LOADING;
        footer.setText("正在加载...");
        animateTo(showFooter ? -footerHeight : 0f);
        loadMoreListener.onLoadMore(this);
    }

    private void applyOffset(float value) {
        offset = value;
        if (content != null) {
            content.setTranslationY(value);
        }
        header.setTranslationY(value - headerHeight);
        footer.setTranslationY(footerHeight + value);
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(ANIMATION_MS);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyOffset((Float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /** Starts a drag once the finger has moved past the touch slop towards an end the content has reached. */
    private boolean startsDrag(float y) {
        float dy = y - downY;
        if (Math.abs(dy) <= touchSlop || content == null) {
            return false;
        }
        boolean down = dy > 0 && !content.canScrollVertically(-1) && (canRefresh() || enableOverScrollBounce);
        boolean up = dy < 0 && !content.canScrollVertically(1) && (canLoadMore() || enableOverScrollBounce);
        if (down || up) {
            dragging = true;
            lastY = y;
            if (animator != null) {
                animator.cancel();
            }
        }
        return dragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != IDLE) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                return dragging || startsDrag(ev.getY());
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || state != IDLE) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startsDrag(ev.getY())) {
                    float next = offset + (ev.getY() - lastY) * DRAG_RATE;
                    // a drag stays on the side it started on
                    applyOffset(downY < ev.getY() ? Math.max(0f, next) : Math.min(0f, next));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (offset >= headerHeight && canRefresh()) {
            startRefresh();
        } else if (-offset >= footerHeight && canLoadMore()) {
            startLoadMore(true);
        } else {
            animateTo(0f);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
