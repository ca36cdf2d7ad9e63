/*
 * Binds each search result row with a thumbnail taken from a frame of the video itself, the like
 * state and counts, the title, a service avatar read from the cache and an optional goods card.
 * Binding queues a preload for the row's video URL and detaching removes it, so preload tasks
 * follow the rows that are attached. The thumbnail uses Glide's frame option, which takes
 * microseconds, so it shows the frame one second into the video. moreMode controls the more
 * button, and the constructor registers the child views whose taps reach the adapter's child click
 * listener.
 */
package com.fennono.mall.adapter;

import android.util.Log;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SearchResultBean;
import com.elvidex.base.bean.UserInforBean;
import com.fennono.mall.R;

import com.video.player.cache.PreloadManager;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.blankj.utilcode.util.AdaptScreenUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class VideoAdapter extends BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Read on every bind; changing it affects only rows that are bound afterwards.
     */
    public int moreMode=1;
    public static final String TAG = "VideoAdapter";

    public VideoAdapter( int layoutResId, @Nullable List<SearchResultBean.DataBean> data) {
        super(layoutResId, data);
        // Registers these ids with BaseQuickAdapter so taps on them are delivered to the child
        // click listener set by the owner.
        addChildClickViewIds(R.id.tv_comment,R.id.iv_goods,R.id.cl_goods, R.id.iv_comment, R.id.iv_like,R.id.ll_share,R.id.ll_more, R.id.iv_service);
    }

    @Override
    public void convert(@NotNull BaseViewHolder holder, SearchResultBean.DataBean item) {
        int adapterPosition = holder.getAdapterPosition();
        Log.d(TAG,"convert"+"adapterPosition: "+adapterPosition);
        // setGone with false leaves ll_more visible, so only moreMode 0 shows it and every other
        // value, including the default 1, hides it.
        if (moreMode==0){
            holder.setGone(R.id.ll_more,false);
        }else {
            holder.setGone(R.id.ll_more,true);
        }
        // This is keyed by the video URL and position. onViewDetachedFromWindow calls
        // removePreloadTask with the same URL, so each bound row is paired with a call on detach.
        PreloadManager.getInstance(getContext()).addPreloadTask(item.getVideo(), holder.getAdapterPosition());
        // 1000 * 1000L evaluates to 1,000,000 as a long before it is passed to frame.
        Glide.with(getContext().getApplicationContext())
                .load(item.getVideo())
                .apply(new RequestOptions().frame(1000 * 1000L))
                .into((ImageView) holder.getView(R.id.iv_thumb));

        ImageView like = holder.getView(R.id.iv_like);
        // An if_like of 1 leaves iv_like unselected; any other value selects it.
        if (item.getIf_like() == 1) {
            like.setSelected(false);
        } else {
            like.setSelected(true);
        }

        holder.setText(R.id.tv_comment_num, item.getComment_num());
        // Appending "" turns the count into a string, so setText receives text rather than a
        // number.
        holder.setText(R.id.tv_like_num, item.getLike_num() + "");

        holder.setText(R.id.tv_title, item.getTitle());

        // The avatar is drawn only when CacheDoubleStaticUtils.getSerializable("service") returns a value. Otherwise iv_service
        // keeps whatever image it had.
        UserInforBean service = (UserInforBean) CacheDoubleStaticUtils.getSerializable("service");
        if (service != null) {
            Glide.with(Utils.getApp()).load(service.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv_service));
        }


        SearchResultBean.DataBean.GoodsBean goods = item.getGoods();
        // When goods is null the goods views are not touched, so a recycled holder keeps the
        // previous row's goods content.
        if (goods != null) {
            Glide.with(Utils.getApp()).load(goods.getThumb()).apply(RequestOptions.bitmapTransform(new RoundedCorners(AdaptScreenUtils.pt2Px(5.0F)))).into(
                    (ImageView) holder.getView(R.id.iv_goods));
            holder.setText(R.id.tv_goods, goods.getTitle());
            holder.setText(R.id.tv_price, goods.getMarketprice());
            holder.setText(R.id.tv_num, goods.getSalesreal() + "人已购");
        }


    }

    public int getMoreMode() {
        return moreMode;
    }

    public void setMoreMode(int moreMode) {
        this.moreMode = moreMode;
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        int adapterPosition = holder.getAdapterPosition();
        Log.d(TAG, "onViewDetachedFromWindow" + "adapterPosition: " + adapterPosition);
        // Skips a holder whose position is -1 or past the end of the data, for example after
        // removals, where getItem would throw.
        if (holder.getAdapterPosition() < 0 || holder.getAdapterPosition() >= getData().size()) {
        } else {
            SearchResultBean.DataBean dataBean = getItem(holder.getAdapterPosition());
            // Removal is keyed by URL alone, the same value passed as the first argument to
            // addPreloadTask when the row was bound.
            PreloadManager.getInstance(getContext()).removePreloadTask(dataBean.getVideo());
        }
    }
}
