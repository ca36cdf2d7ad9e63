/*
 * Binds one product review per row: nickname, date, score, text, a five-slot score row, avatar and
 * up to three photos. The photo strip gets the full image count so it can mark hidden extras.
 * Tapping a photo opens the photo viewer route with the full image list and the tapped index.
 */
package com.fennono.mall.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.GoodsCommentBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import app.navigation.BigDecimalUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 商品详情页面 评论列表
 *
 */
public class GoodsEvaluateAdapter extends BaseQuickAdapter<GoodsCommentBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public GoodsEvaluateAdapter(int layoutResId, @Nullable List<GoodsCommentBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, GoodsCommentBean.DataBean dataBean) {
        holder.setText(R.id.tv_name, dataBean.getNickname());
        //秒级时间戳乘1000转为毫秒
        holder.setText(R.id.tv_date, TimeUtils.millis2String(Long.valueOf(BigDecimalUtils.multiplyText(dataBean.getCreatetime(), "1000")).longValue(), new SimpleDateFormat("MM月dd日")));
        holder.setText(R.id.tv_score, dataBean.getLevel() + "");
        holder.setText(R.id.tv_content, dataBean.getContent());
        RecyclerView recyclerView = holder.getView(R.id.rv_score);
        // Five placeholder entries, 0 to 4, give the score row one slot per possible point. The
        // review level is passed separately through setScore.
        List<Object> objects = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            objects.add(i);
        }
        ExpertScoreAdapter adapter = new ExpertScoreAdapter(R.layout.item_expert_score, objects);
        adapter.setScore(dataBean.getLevel());
        recyclerView.setAdapter(adapter);

        // The avatar is cropped to a circle and loaded through the application instance.
        Glide.with(MainApplication.getInstance())
                .load(dataBean.getHeadimgurl())
                .apply(RequestOptions.circleCropTransform())
                .into((ImageView) holder.getView(R.id.iv_head));

        RecyclerView rvPic = holder.getView(R.id.rv_pic);
        List<String> stringList = new ArrayList<>();
        // getImages() must not be null. Only the first three images are bound; with 5 images,
        // indexes 0 to 2 are shown.
        if (dataBean.getImages().size() > 3) {
            stringList.addAll(dataBean.getImages().subList(0, 3));
        } else {
            stringList.addAll(dataBean.getImages());
        }
        GoodsEvaluatePicAdapter picAdapter = new GoodsEvaluatePicAdapter(R.layout.item_goods_evaluate_pic, stringList);
        // Passes the full count, 5 in that example, not the three bound, so the third tile can
        // read "+2".
        picAdapter.setSize(dataBean.getImages().size());
        rvPic.setAdapter(picAdapter);
        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is the tapped index within the first three. The viewer gets the
                // complete list, so that index still points at the same photo.
                ARouter.getInstance().build("/mylike_mall/PhotoViewPagerActivity")
                        .withInt("position", position)
                        .withBoolean("boolen",false)
                        .withStringArrayList("string",dataBean.getImages())
                        .navigation();
            }
        });

    }

}
