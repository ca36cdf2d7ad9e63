/*
 * Connects AllGoodsActivity's views to its fields and sends clicks on the back button and the
 * three filter frames to its onViewClicked. The constructor looks up every id under a root view
 * and writes each match into the activity. The four clickable views are also kept here, each with
 * a debouncing listener. unbind clears the activity's fields, then removes those listeners and
 * drops the kept views, and may run only once.
 */
package com.fennono.mall.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.fennono.mall.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

public class AllGoodsActivity_ViewBinding implements Unbinder {
    public AllGoodsActivity target;

    /**
     * Views that received a click listener, kept so unbind can remove it.
     */
    public View ivBackView;
    public View flAllView;
    public View flRecommendView;
    public View flConditionView;

    @UiThread
    public AllGoodsActivity_ViewBinding(AllGoodsActivity target) {
        // Searches from the decor view, so this needs the activity's content view to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllGoodsActivity_ViewBinding(final AllGoodsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of the wrong type throws with a message naming the field and
        // method; the view is kept for unbind.
        target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores a click that follows another too closely, then calls
        // onViewClicked, which tells the views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // divider2 is bound without a type check because its field accepts any View.
        target.divider2 = Utils.findRequiredView(source, R.id.divider2, "field 'divider2'");
        // The three filter frames follow the back button's pattern, each forwarding to the same
        // onViewClicked.
        target.flAll = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_all, "field 'flAll' and method 'onViewClicked'"), R.id.fl_all, "field 'flAll'", FrameLayout.class);
        flAllView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flRecommend = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_recommend, "field 'flRecommend' and method 'onViewClicked'"), R.id.fl_recommend, "field 'flRecommend'", FrameLayout.class);
        flRecommendView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.flCondition = Utils.castView(view = Utils.findRequiredView(source, R.id.fl_condition, "field 'flCondition' and method 'onViewClicked'"), R.id.fl_condition, "field 'flCondition'", FrameLayout.class);
        flConditionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views are looked up and cast in one call and get no listener.
        target.llTop = Utils.findRequiredViewAsType(source,
                R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.rvGoods = Utils.findRequiredViewAsType(source,
                R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
        target.tvAll = Utils.findRequiredViewAsType(source,
                R.id.tv_all, "field 'tvAll'", TextView.class);
        target.ivAll = Utils.findRequiredViewAsType(source,
                R.id.iv_all, "field 'ivAll'", ImageView.class);
        target.tvRecommend = Utils.findRequiredViewAsType(source,
                R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
        target.ivRecommend = Utils.findRequiredViewAsType(source,
                R.id.iv_recommend, "field 'ivRecommend'", ImageView.class);
        target.tvCondition = Utils.findRequiredViewAsType(source,
                R.id.tv_condition, "field 'tvCondition'", TextView.class);
        target.ivCondition = Utils.findRequiredViewAsType(source,
                R.id.iv_condition, "field 'ivCondition'", ImageView.class);
        target.etSearch = Utils.findRequiredViewAsType(source,
                R.id.et_search, "field 'etSearch'", EditText.class);
    }

    /**
     * Clearing target before the work makes a second unbind throw instead of clearing things
     * twice.
     */
    @CallSuper
    @Override
    public void unbind() {
        AllGoodsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.divider2 = null;
        target.flAll = null;
        target.flRecommend = null;
        target.flCondition = null;
        target.llTop = null;
        target.rvGoods = null;
        target.tvAll = null;
        target.ivAll = null;
        target.tvRecommend = null;
        target.ivRecommend = null;
        target.tvCondition = null;
        target.ivCondition = null;
        target.etSearch = null;

        // The listeners capture the activity, so they are removed before the kept views are
        // released.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        flAllView.setOnClickListener(null);
        flAllView = null;
        flRecommendView.setOnClickListener(null);
        flRecommendView = null;
        flConditionView.setOnClickListener(null);
        flConditionView = null;
    }
}
