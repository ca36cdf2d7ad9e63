/*
 * Binds each diary entry into a card with before and after covers, the author's avatar and
 * nickname, text tied to the entry's book, and read, comment and like counters. Both covers share
 * one center-crop and rounded-corner transformation built in convert. Each view is either written
 * or cleared on every path, so recycled cards don't keep an earlier entry's images or text. The
 * public hidePosition flag decides on each bind whether tv_position is shown.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DiaryBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HotDiaryContentAdapter extends BaseQuickAdapter<DiaryBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    /**
     * Uses the fixed item_hot_diary_content layout; the second constructor takes any layout id,
     * and convert then expects that layout to hold the same view ids.
     */
    public HotDiaryContentAdapter(@Nullable List<DiaryBean.DataBean> data) {
        super(R.layout.item_hot_diary_content, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DiaryBean.DataBean dataBean) {

        // Built again for every bound row. Corners use margin 0 on all four sides, with the radius
        // from AdaptScreenUtils.pt2Px(12.0f).
        MultiTransformation multi = new MultiTransformation(new CenterCrop(), new RoundedCornersTransformation(
                AdaptScreenUtils.pt2Px(12.0f), 0, RoundedCornersTransformation.CornerType.ALL));

        DiaryBean.DataBean.BeforeBean before = dataBean.getBefore();
        // Only rows with a before entry load iv_before. Other rows clear that view.
        if (before != null) {
            Glide.with(MainApplication.getInstance()).load(before.getCover()).placeholder(R.drawable.zwtp).apply(RequestOptions.bitmapTransform(multi)).into((ImageView) helper.getView(R.id.iv_before));
        } else {
            Glide.with(MainApplication.getInstance()).clear((ImageView) helper.getView(R.id.iv_before));
        }
        // The after cover loads on every bind, so each bind replaces iv_after's earlier request,
        // whether or not there is a before image.
        Glide.with(MainApplication.getInstance()).load(dataBean.getCover()).placeholder(R.drawable.zwtp).apply(RequestOptions.bitmapTransform(multi)).into((ImageView) helper.getView(R.id.iv_after));

        // A null user makes this throw. Catching it clears the avatar without failing the row. The
        // nickname below checks for null instead.
        try {
            Glide.with(MainApplication.getInstance()).load(dataBean.getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv_head));//头像
        } catch (Exception e) {
            e.printStackTrace();
            Glide.with(MainApplication.getInstance()).clear((ImageView) helper.getView(R.id.iv_head));
        }

        if (dataBean.getUser() != null) {
            helper.setText(R.id.tv_name, dataBean.getUser().getNickname());//昵称
        } else {
            helper.setText(R.id.tv_name, "");
        }

        // Cleared first because the span below is built only when a book and non-empty content
        // both exist. Without this, a recycled card would keep the previous entry's text.
        helper.setText(R.id.tv_content, "");
        DiaryBean.DataBean.BookBean book = dataBean.getBook();
        if(book!=null){
            helper.setText(R.id.tv_operate_date, dataBean.getBook().getCreated_at());
            // With book name "X" and day 30, the text reads "X整形30天：" followed by the content.
            // Empty content leaves tv_content blank.
            if (!TextUtils.isEmpty(dataBean.getContent())) {
                SpanUtils.with((TextView) helper.getView(R.id.tv_content)).append(book.getName()+"整形"+dataBean.getDay()+"天：").append(dataBean.getContent()).setForegroundColor(Color.parseColor("#FF6D6D6D")).create();
            }
            // The same book name also starts the content span above, so with a book named "X" both
            // tv_position and tv_content begin with X.
            helper.setText(R.id.tv_position, book.getName());

        } else {
            helper.setText(R.id.tv_operate_date, "");
            helper.setText(R.id.tv_position, "");
        }


        // A read_num of 120 shows "120人已看".
        helper.setText(R.id.tv_watched, dataBean.getRead_num() + "人已看");
        // Prefixing "" makes the argument a String, so setText shows the number itself instead of
        // picking an int overload that reads its argument as a string resource id.
        helper.setText(R.id.tv_comment, "" + dataBean.getComment_num());
        helper.setText(R.id.tv_like, "" + dataBean.getHelp_num());

        // setGone(id, true) hides the view and false shows it. This runs on every bind so each
        // recycled row takes the current flag.
        if (getHidePosition()) {
            helper.setGone(R.id.tv_position,true);
        } else {
            helper.setGone(R.id.tv_position,false);
        }
    }

    /**
     * Defaults to false, so positions are shown unless a caller turns this on. Rows already bound
     * keep their visibility until they are bound again.
     */
    public boolean hidePosition;

    public boolean getHidePosition() {
        return hidePosition;
    }

    public void setHidePosition(boolean hidePosition) {
        this.hidePosition = hidePosition;
    }

    public HotDiaryContentAdapter(int layoutResId, @Nullable List<DiaryBean.DataBean> data) {
        super(layoutResId, data);
    }

}
