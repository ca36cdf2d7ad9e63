/*
 * Lists a user's draw records with the exchange code, prize name, join time, goods image and a
 * prize badge. The public mode field applies to every row and decides on each bind whether tv_get
 * is shown, so callers set it before the list binds. The constructor registers tv_get for child
 * clicks, so taps on it reach the adapter's child-click listener.
 */
package com.fennono.mall.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.LuckRecordBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class LuckRecordAdapter extends BaseQuickAdapter<LuckRecordBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public int mode;  //0未兑换 1已兑换
    public LuckRecordAdapter(int layoutResId, @Nullable ArrayList<LuckRecordBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_get);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, LuckRecordBean.DataBean dataBean) {

        LuckRecordBean.DataBean.DrawBean draw = dataBean.getDraw();


        helper.setText(R.id.tv_code, "兑换码：" + dataBean.getLuck_code());
        // The draw supplies the name, time and image. The exchange code above is written whether
        // or not a draw exists.
        if (draw != null) {
            helper.setText(R.id.tv_goods, draw.getName());
            helper.setText(R.id.tv_time, "参与时间：" + draw.getCreated_at());

            // Only the first entry of the draw's image list is shown.
            Glide.with(MainApplication.getInstance()).load(draw.getImage().get(0)).into((ImageView) helper.getView(R.id.iv_goods));
        }

        // mode 0 shows tv_get. Any other value, such as 1, hides it.
        if (mode == 0) {
            helper.setGone(R.id.tv_get, false);

        } else {
            helper.setGone(R.id.tv_get, true);
        }

        //奖项
        switch (dataBean.getPrize_num()) {
            // Prize numbers 1, 2 and 3 get the first, second and third prize labels with matching
            // backgrounds, and 99 gets the participation label. Any other value leaves tv_prize as
            // it was from its previous bind.
            case 1:
                helper.setText(R.id.tv_prize, "一等奖");
                helper.setBackgroundResource(R.id.tv_prize, R.drawable.shape_luck_one);
                break;
            case 2:
                helper.setText(R.id.tv_prize, "二等奖");
                helper.setBackgroundResource(R.id.tv_prize, R.drawable.shape_luck_two);
                break;
            case 3:
                helper.setText(R.id.tv_prize, "三等奖");
                helper.setBackgroundResource(R.id.tv_prize, R.drawable.shape_luck_three);
                break;
            case 99:
                helper.setText(R.id.tv_prize, "参与奖");
                helper.setBackgroundResource(R.id.tv_prize, R.drawable.shape_luck_partake);
                break;
        }

    }

    public int getMode() {
        return mode;
    }

    /**
     * Affects only rows bound after this call. Rows already on screen keep their tv_get visibility
     * until they are bound again.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
