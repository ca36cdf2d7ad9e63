/*
 * Binds the goods-video feed. Each row registers its video URL with PreloadManager when bound and
 * removes it when the row leaves the window. Each row shows a frame taken from the video itself as
 * the thumbnail, plus the linked goods' title, buyer count, price and image. Taps on cl_goods and
 * ll_service go to the child-click listener.
 */
package com.fennono.mall.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsVideoBean;
import com.fennono.mall.R;

import com.video.player.cache.PreloadManager;
import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @description: 视频列表适配器
 *
 */
public class GoodsVideoAdapter extends BaseQuickAdapter<GoodsVideoBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public static final String TAG = "VideoAdapter";
    public int selectedPosition;//默认选中的position

    public GoodsVideoAdapter(int layoutResId, @Nullable List<GoodsVideoBean.DataBean> data) {
        super(layoutResId, data);
        // Registers both views so their taps reach the child-click listener.
        addChildClickViewIds(R.id.cl_goods, R.id.ll_service);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, GoodsVideoBean.DataBean dataBean) {
        Log.d(TAG, "convertadapterPosition: " + holder.getAdapterPosition());
        // The URL is queued for preloading together with the row's adapter position.
        // onViewDetachedFromWindow removes the same URL.
        PreloadManager.getInstance(getContext()).addPreloadTask(dataBean.getVideo(), holder.getAdapterPosition());
        ImageView picView = holder.getView(R.id.iv_thumb);
        Glide.with(getContext().getApplicationContext())
                .load(dataBean.getVideo())
                .apply(new RequestOptions().frame(1000000))
                .into(picView);

        GoodsVideoBean.DataBean.GoodsBean goods = dataBean.getGoods();
        // Videos without goods clear the goods title, sales, price and image.
        if (goods != null) {
            holder.setText(R.id.tv_goods, goods.getTitle());
            //已购买数量
            holder.setText(R.id.tv_num, goods.getSalesreal() + "人已购");
            holder.setText(R.id.tv_price, "￥" + goods.getNew_price());

            Glide.with(Utils.getApp())
                    .load(goods.getThumb())
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(5))))
                    .into((ImageView) holder.getView(R.id.iv_goods));
        } else {
            holder.setText(R.id.tv_goods, "");
            holder.setText(R.id.tv_num, "");
            holder.setText(R.id.tv_price, "");
            // clear cancels any pending load for a recycled view, so an older goods image can't
            // appear on this row.
            Glide.with(Utils.getApp()).clear((ImageView) holder.getView(R.id.iv_goods));
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * Stops preloading a video once its row scrolls out of view.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        Log.d(TAG, "onViewDetachedFromWindowadapterPosition: " + holder.getAdapterPosition());
        // The adapter position can be -1 or past the end after the data changes. In that case
        // getItem is skipped and nothing is removed.
        if (holder.getAdapterPosition() < 0 || holder.getAdapterPosition() >= getData().size()) return;
        GoodsVideoBean.DataBean dataBean = getItem(holder.getAdapterPosition());
        PreloadManager.getInstance(getContext()).removePreloadTask(dataBean.getVideo());
    }
}
