/*
 * Binds each goods item into a product tile: the thumbnail goes into iv_goods, with zwtp shown
 * until it loads, and the title and price fill tv_name and tv_price. BaseQuickAdapter calls
 * convert once per bound row, using the layout id the caller passes in.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class HomeGoodsAdapter extends BaseQuickAdapter<GoodsBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public HomeGoodsAdapter(int layoutResId, @Nullable List<GoodsBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, GoodsBean.DataBean dataBean) {

        // Glide is given the application instance rather than an activity, so these loads follow
        // the application lifecycle instead of any single screen's.
        Glide.with(MainApplication.getInstance()).load(dataBean.getThumb()).placeholder(R.drawable.zwtp).into((ImageView) helper.getView(R.id.iv_goods));//默认图片
        helper.setText(R.id.tv_name, dataBean.getTitle());
        // A price of 99 reads "¥99"; the symbol is prepended as plain text, with no separate
        // styling.
        helper.setText(R.id.tv_price, "¥" + dataBean.getNew_price());

    }
}
