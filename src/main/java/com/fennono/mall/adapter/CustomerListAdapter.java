/*
 * Binds one customer record per row: a display name, the nickname in full-width brackets, a
 * last-login line, a circular avatar and a nested list of tags. The message and call icons are
 * registered as child click views, so taps on them reach the host through the base adapter's
 * child-click listener. Every bind builds a fresh tag adapter for the row's nested RecyclerView,
 * so a reused row view shows only the current customer's tags.
 */
package com.fennono.mall.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.MyLowerBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

public class CustomerListAdapter  extends BaseQuickAdapter<MyLowerBean.DataBean, BaseViewHolder> implements LoadMoreModule {


    public CustomerListAdapter(int layoutResId, @Nullable List<MyLowerBean.DataBean> data) {
        super(layoutResId, data);
        // Registering these ids routes taps on the message and call icons to a child-click
        // listener set by the host, separate from the row's own item click.
        addChildClickViewIds(R.id.iv_message, R.id.iv_call);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, MyLowerBean.DataBean item) {

        //备注优先级高于真实名字

        if (!TextUtils.isEmpty(item.getNote_nickname())) {
            helper.setText(R.id.tv_real_name, item.getNote_nickname());
        } else if (!TextUtils.isEmpty(item.getRealname())) {
            helper.setText(R.id.tv_real_name, item.getRealname());
        } else {
            // The empty string is needed because row views are recycled; without it, a customer
            // with neither note nor real name would keep the previous row's name.
            helper.setText(R.id.tv_real_name, "");
        }

        helper.setText(R.id.tv_nick_name, String.format("（%s）", item.getNickname()));
        // When login_time is empty, createtime is used instead. It is treated as seconds and
        // multiplied by 1000L, which does the product in long arithmetic, so 1600000000 becomes
        // 1600000000000 ms before TimeUtils formats it with its default pattern.
        if (TextUtils.isEmpty(item.getLogin_time())) {
            helper.setText(R.id.tv_login_time, "上次登录时间：" +
                    TimeUtils.millis2String(item.getCreatetime() * 1000L));
        } else {
            helper.setText(R.id.tv_login_time, "上次登录时间：" + item.getLogin_time());
        }
        Glide.with(MainApplication.getInstance()).load(item.getAvatar()).apply(RequestOptions.circleCropTransform())
                .into(((ImageView) helper.getView(R.id.iv_head)));

        // Any exception in the tag section is caught and printed, so only this row's tags stay
        // unbound and the list is not stopped. For example, a null tag list throws at size().
        try {
            RecyclerView tagRecy = helper.getView(R.id.rv_tag);
            CustomerTagAdapter customerTagAdapter = new CustomerTagAdapter(
                    R.layout.item_customer_tag, item.getTag());
            tagRecy.setAdapter(customerTagAdapter);
            // Both branches set visibility explicitly because a recycled holder keeps whatever
            // visibility the previous row left on the tag list.
            if (item.getTag().size()==0){
                tagRecy.setVisibility(View.GONE);
            }else {
                tagRecy.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
