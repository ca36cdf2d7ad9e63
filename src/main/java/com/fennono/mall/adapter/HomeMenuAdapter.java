/*
 * Fills one menu cell per icon entry: the image URL loads into iv, and the label goes into tv in a
 * text color taken from the entry itself. Every bind writes all three, so a recycled cell shows
 * nothing from the item it held before.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.HomeBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class HomeMenuAdapter extends BaseQuickAdapter<HomeBean.IconBean, BaseViewHolder> implements LoadMoreModule {

    public HomeMenuAdapter(int layoutResId, @Nullable List<HomeBean.IconBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeBean.IconBean iconBean) {

        Glide.with(MainApplication.getInstance()).load(iconBean.getImgurl()).into((ImageView) helper.getView(R.id.iv));
        helper.setText(R.id.tv, iconBean.getText());
        // Color.parseColor takes forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        helper.setTextColor(R.id.tv, Color.parseColor(iconBean.getColor()));//颜色
    }
}
