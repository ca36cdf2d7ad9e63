/*
 * Shows the user's bargain records: the start time, a status badge chosen by record type, the
 * bargain price, and the goods title and image taken from the nested bargain object. tv_bargain is
 * registered as a child click view for the host screen.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.BargainRecordBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;
import app.common.NumberFormatUtils;

import java.util.List;

public class BargainRecordAdpater extends BaseQuickAdapter<BargainRecordBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public BargainRecordAdpater(int layoutResId, @Nullable List<BargainRecordBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_bargain);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, BargainRecordBean.DataBean item) {
        helper.setText(R.id.tv_time, "发起时间：" + item.getCreated_at());
        // Type -1 gives a grey ended badge, 0 hides the badge, and 1 and 2 share a red badge with
        // the helper count. Any other type leaves the badge as the recycled row last set it, since
        // nothing resets it.
        switch (item.getType()) {
            case -1:
                helper.setVisible(R.id.tv_num, true);
                helper.setText(R.id.tv_num, "已结束");
                helper.setBackgroundColor(R.id.tv_num, Color.parseColor("#BFBFBF"));
                break;
            case 0:
                // setVisible(false) keeps the badge's space in the layout instead of collapsing
                // it.
                helper.setVisible(R.id.tv_num, false);
                break;
            case 1:
            case 2:
                helper.setVisible(R.id.tv_num, true);
                helper.setText(R.id.tv_num, String.format("已到手(%d人砍)", item.getNumber()));
                helper.setBackgroundColor(R.id.tv_num, Color.parseColor("#FF4E56"));
                break;
        }

        helper.setText(R.id.tv_price, NumberFormatUtils.formatOptionalTwo(item.getBargain_price()));
        // getBargain() must be non-null here and on the image load below, or binding this row
        // throws.
        helper.setText(R.id.tv_goods, (item.getBargain().getTitle()));

        Glide.with(MainApplication.getInstance())
                .load(item.getBargain().getUrl())
                .centerCrop()
                .placeholder(R.drawable.zwtp)
                .into((ImageView) helper.getView(R.id.iv_goods));

    }
}
