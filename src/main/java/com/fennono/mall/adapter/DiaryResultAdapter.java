/*
 * Binds search-result diary cards in a list whose items can have different heights. convert first
 * sizes the cover view from the bean and loads the cover with a placeholder. It then fills or
 * clears the author row and the book line, and finally sets the content and the like count. The
 * optional parts are reset explicitly because recycled holders keep whatever the previous item put
 * in them.
 */
package com.fennono.mall.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.SearchResultBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

import java.util.List;

public class DiaryResultAdapter extends BaseQuickAdapter<SearchResultBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public DiaryResultAdapter(int layoutResId, @Nullable List<SearchResultBean.DataBean> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, SearchResultBean.DataBean bean) {
        ImageView view = helper.getView(R.id.iv_after);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height is set per item from getHeight() after AdaptScreenUtils.pt2Px, so cards in one list can differ in
        // height.
        layoutParams.height = AdaptScreenUtils.pt2Px(bean.getHeight());
        view.setLayoutParams(layoutParams);
        // Any exception from starting the cover load is only logged, so the author, book, content
        // and like fields below still bind.
        try {
            Glide.with(MainApplication.getInstance()).load(bean.getCover()).placeholder(R.drawable.zwtp).into(view);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Name and avatar are set only when a user is present. Otherwise those views are
        // cleared.
        if (bean.getUser() != null) {
            helper.setText(R.id.tv_name, bean.getUser().getNickname());
            Glide.with(MainApplication.getInstance()).load(bean.getUser().getAvatar()).apply(RequestOptions.circleCropTransform()).into((ImageView) helper.getView(R.id.iv_head));
        } else {
            helper.setText(R.id.tv_name, "");
            // Clearing the Glide request stops a pending avatar load for the previous item from
            // landing in this recycled view after its drawable is reset.
            Glide.with(MainApplication.getInstance()).clear((ImageView) helper.getView(R.id.iv_head));
            helper.setImageDrawable(R.id.iv_head, null);
        }
        SearchResultBean.BookBean book = bean.getBook();
        if (book != null) {
            // The book line joins the name and the record count with a bar. For example, name
            // "Nose" with record_num 3 gives "Nose|3篇日记".
            helper.setText(R.id.tv_position, book.getName() + "|" + book.getRecord_num() + "篇日记");
        } else {
            helper.setText(R.id.tv_position, "");
        }
        helper.setText(R.id.tv_content, bean.getContent());
        // Appending "" turns the number into text. An int passed straight to setText would be
        // taken as a string resource id.
        helper.setText(R.id.tv_like, bean.getHelp_num() + "");
    }
}
