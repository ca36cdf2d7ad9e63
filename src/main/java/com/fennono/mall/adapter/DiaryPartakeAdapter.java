/*
 * Lists participation entries: a date, the author's avatar and name, the participant's comment,
 * and the linked diary record's content, book-and-day label and images in a nested list. The user
 * part and the record part sit in separate try blocks. A missing user or record leaves only that
 * part unbound while the rest of the row still fills.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.DiaryPartakeBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.List;

public class DiaryPartakeAdapter extends BaseQuickAdapter<DiaryPartakeBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public DiaryPartakeAdapter(int layoutResId, @Nullable List<DiaryPartakeBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DiaryPartakeBean.DataBean item) {

        helper.setText(R.id.tv_date, item.getCreated_at());

        // An exception here, such as a null user, skips the rest of the block, so the name keeps
        // whatever the recycled view showed.
        try {
            Glide.with(MainApplication.getInstance())
                    .load(item.getUser().getAvatar())
                    .into((ImageView) helper.getView(R.id.iv_head));


            Glide.with(MainApplication.getInstance())
                    .load(item.getUser().getAvatar())
                    .into((ImageView) helper.getView(R.id.iv_head));


            helper.setText(R.id.tv_name, item.getUser().getNickname());
        }catch (Exception e){
            e.printStackTrace();
        }


        // Kept outside both try blocks, so the comment text is set even when the user or record is
        // missing.
        helper.setText(R.id.tv_comment, item.getContent());

        try {
            helper.setText(R.id.tv_cotent, item.getBook_record().getContent());
            // The label reads "<book>第<day>天", so day 7 shows "…第7天". Any null along the record,
            // book chain jumps to the catch and leaves the images unbound.
            helper.setText(R.id.tv_operate_date, item.getBook_record().getBook().getName() + "第" + item.getBook_record().getDay() + "天");

            RecyclerView rvPic = helper.getView(R.id.rv_pic);
            // A new image adapter per bind keeps a reused row from showing another record's
            // pictures.
            BaseQuickAdapter adapter = new DiaryPartakePicAdapter(R.layout.item_diary_partake_image, item.getBook_record().getImage_url());
            rvPic.setAdapter(adapter);
        }catch (Exception e){
            e.printStackTrace();
        }

    }
}
