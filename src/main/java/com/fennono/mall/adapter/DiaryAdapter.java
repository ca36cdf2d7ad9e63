/*
 * Diary feed rows: a title with the book name and a highlighted day count, the entry number, the
 * content, counts of reads, comments, helpful marks and likes, and a nested image list. Tapping an
 * image opens the photo viewer route through ARouter. It passes the tapped index and the whole URL
 * list, so the viewer can page through every image of that entry.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DiaryListBean;
import com.fennono.mall.R;

import java.util.ArrayList;
import com.alibaba.android.arouter.launcher.ARouter;

public class DiaryAdapter extends BaseQuickAdapter<DiaryListBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    public DiaryAdapter( int layoutResId, @Nullable ArrayList<DiaryListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, final DiaryListBean.DataBean item) {

        // The top spacer is hidden only at adapter position 1 and shown elsewhere.
        // setVisible(false) makes it invisible, so its space in the layout is kept.
        if (helper.getAdapterPosition() == 1) {
            helper.setVisible(R.id.v_top, false);
        } else {
            helper.setVisible(R.id.v_top, true);
        }

        // Builds "<book>第<day>天~" with only the day number colored #FFFF7B54. Book "A" on day 12
        // gives "A第12天~" with "12" highlighted.
        SpanUtils.with((TextView) helper.getView(R.id.tv_title)).
                append(item.getBook().getName() + "第").
                append("" + item.getDay())
                .setForegroundColor(Color.parseColor("#FFFF7B54"))
                .append("天~")
                .create();

        helper.setText(R.id.tv_num, "第" + item.getIndex() + "篇日记");
        helper.setText(R.id.tv_content, item.getContent());
        helper.setText(R.id.tv_watched, item.getRead_num() + "人已看");
        // Counts are turned into strings with "". Passing a bare int would select the holder's
        // setText overload that takes a string resource id.
        helper.setText(R.id.tv_comment, "" + item.getComment_num());
        helper.setText(R.id.tv_good, "" + item.getHelp_num());
        helper.setText(R.id.tv_like, "" + item.getLike_num());


        RecyclerView rvPic = helper.getView(R.id.rv_pic);
        // A fresh image adapter per bind keeps a reused row from showing another entry's pictures.
        BaseQuickAdapter picAdapter = new DiaryPicAdapter(R.layout.item_diary_image_view, item.getImage_url());
        rvPic.setAdapter(picAdapter);

        picAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // "position" is the tapped index and "string" carries the entry's full URL list,
                // captured from the final item bound to this row.
                ARouter.getInstance().build("/mylike_mall/PhotoViewPagerActivity")
                        .withInt("position", position)
                        .withStringArrayList("string", item.getImage_url())
                        .navigation();
            }
        });

    }
}
