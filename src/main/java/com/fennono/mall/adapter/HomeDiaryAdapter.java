package com.fennono.mall.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DiaryBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import java.util.List;

/**
 * Staggered home card of a diary entry: the cover at the item's own height (the fragment gives each
 * item one), the text, the author, the diary book's name and the helpful count.
 */
public class HomeDiaryAdapter extends BaseQuickAdapter<DiaryBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public HomeDiaryAdapter(int layoutResId, @Nullable List<DiaryBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DiaryBean.DataBean item) {
        ImageView cover = helper.getView(R.id.iv_after);
        ViewGroup.LayoutParams params = cover.getLayoutParams();
        params.height = AdaptScreenUtils.pt2Px(item.getHeight());
        cover.setLayoutParams(params);
        Glide.with(MainApplication.getInstance()).load(item.getCover()).placeholder(R.drawable.zwtp).into(cover);

        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_like, item.getHelp_num() + "");

        DiaryBean.DataBean.UserBean user = item.getUser();
        // Rows are reused, so a diary without a user clears what the last one showed.
        helper.setText(R.id.tv_name, user == null ? "" : user.getNickname());
        Glide.with(MainApplication.getInstance())
                .load(user == null ? null : user.getAvatar())
                .placeholder(R.drawable.txs)
                .apply(RequestOptions.circleCropTransform())
                .into((ImageView) helper.getView(R.id.iv_head));

        DiaryBean.DataBean.BookBean book = item.getBook();
        helper.setText(R.id.tv_position, book == null ? "" : book.getName());
    }
}
