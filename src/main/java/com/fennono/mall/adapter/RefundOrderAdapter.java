/*
 * Binds refund order rows: the order number, status text, paid amount, the first goods item and
 * cashback indicators. convert sets the cashback views from is_cashback, status and
 * is_cashback_num, then forces the action button to a fixed progress label. The operate and invite
 * views are registered as child clicks for the host's child-click listener.
 */
package com.fennono.mall.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyOrderBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import app.common.NumberFormatUtils;

import java.util.List;
import com.bumptech.glide.Glide;

public class RefundOrderAdapter extends BaseQuickAdapter<MyOrderBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    public RefundOrderAdapter(int layoutResId, @Nullable List<MyOrderBean.DataBean> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.tv_operate,R.id.tv_invite);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyOrderBean.DataBean item) {
        helper.setText(R.id.tv_order_num,"订单号："+item.getOrdersn());
        // Only the first goods item is shown, even when an order has several.
        List<MyOrderBean.DataBean.GoodsBean> goods = item.getGoods();
        // An empty goods list clears the goods views.
        if (goods.size()>0){
            helper.setText(R.id.tv_goods,goods.get(0).getTitle());
            Glide.with(MainApplication.getInstance()).
                    load(goods.get(0).getThumb()).into((ImageView) helper.getView(R.id.iv_goods));

            helper.setText(R.id.tv_num,"*"+goods.get(0).getTotal());
            helper.setText(R.id.tv_unit_price,"¥"+ NumberFormatUtils.formatTwoDecimals(goods.get(0).getPrice()));
        }else {
            helper.setText(R.id.tv_goods,"");
            // Clearing Glide first cancels any pending load for the recycled view, so an earlier
            // row's image cannot arrive after the drawable is reset.
            Glide.with(MainApplication.getInstance()).clear((ImageView) helper.getView(R.id.iv_goods));
            helper.setImageDrawable(R.id.iv_goods,null);
            helper.setText(R.id.tv_num,"");
            helper.setText(R.id.tv_unit_price,"");
        }

        helper.setText(R.id.tv_state,item.getStatusstr());
        // SpanUtils colours the span appended last, so only the amount is tinted and the label
        // keeps the view's colour.
        SpanUtils.with((TextView)helper.getView(R.id.tv_actual_price)).append("实付：").append("¥ "+NumberFormatUtils.formatTwoDecimals(item.getPrice())).setForegroundColor(Color.parseColor("#FFFF664C")).create();

        int status = item.getStatus();
        item.getRefundstate();
        item.getIsverify();
        item.getDispatchtype();

        // With cashback on, the invite and rebate-count views show except when status is 0. With
        // it off, all three cashback views are hidden.
        if (item.getIs_cashback()==1){
            if (status==0){
                helper.setGone(R.id.tv_invite,true);
                helper.setGone(R.id.tv_rebate_num,true);
            }else {
                helper.setGone(R.id.tv_invite,false);
                helper.setGone(R.id.tv_rebate_num,false);

            }
            helper.setGone(R.id.tv_rebate,false);
        }else {
            helper.setGone(R.id.tv_invite,true);
            helper.setGone(R.id.tv_rebate_num,true);
            helper.setGone(R.id.tv_rebate,true);
        }

        // 1 shows 30% returned and above 1 shows 100%. 0 or less clears the text.
        if (item.getIs_cashback_num()==1){
            helper.setText(R.id.tv_rebate_num,"已返30%");
        }else if (item.getIs_cashback_num()>1){
            helper.setText(R.id.tv_rebate_num,"已返100%");
        }else {
            helper.setText(R.id.tv_rebate_num,"");
        }


        // This runs after the cashback branch, so tv_invite ends up gone on every row, whatever
        // that branch set.
        helper.setGone(R.id.tv_invite,true);
        helper.setGone(R.id.tv_operate,false);

        // Every row shows the operate button with the same view-progress label, and the
        // remaining-count view is hidden.
        helper.setText(R.id.tv_operate,"查看进度");
        helper.setGone(R.id.tv_left_num,true);
    }
}
