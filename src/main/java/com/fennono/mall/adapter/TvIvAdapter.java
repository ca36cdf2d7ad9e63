package com.fennono.mall.adapter;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvidex.base.bean.EvaluateRoleBean;
import com.elvidex.base.bean.HotWordsBean;
import com.elvidex.base.bean.ShopHomeBean;
import com.fennono.mall.MainApplication;
import com.fennono.mall.R;

import j.f.a.b;
import j.f.a.n.d_2;
import j.f.a.n.m.d.b0;
import j.f.a.n.m.d.l_2;
import j.f.a.n.m.d.n_2;
import j.f.a.r.g_2;

import java.util.List;

/**
 * 文字加图片
 */
public class TvIvAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> implements LoadMoreModule {
    /**
     * -1 means no row is selected. The setter does not refresh rows, so callers must notify the
     * adapter after changing it.
     */
    public int selectedPosition = -1;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public TvIvAdapter(int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);

    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item) {
        // Behaviour is picked by the item's runtime type. An item of any other type leaves the
        // row's views untouched.
        if (item instanceof ShopHomeBean.TopIconBean) {

            ShopHomeBean.TopIconBean bean = (ShopHomeBean.TopIconBean) item;
            b.D(MainApplication.getInstance()).load(bean.getImg()).h1((ImageView) helper.getView(R.id.iv));
            helper.setText(R.id.tv, bean.getName());
        } else if (item instanceof ShopHomeBean.IconBean) {

            ShopHomeBean.IconBean bean = (ShopHomeBean.IconBean) item;
            b.D(MainApplication.getInstance()).load(bean.getImg()).h1((ImageView) helper.getView(R.id.iv));
            helper.setText(R.id.tv, bean.getName());
        } else if (item instanceof ShopHomeBean.RectangleCardBean) {

            ShopHomeBean.RectangleCardBean bean = (ShopHomeBean.RectangleCardBean) item;
            b.D(MainApplication.getInstance()).load(bean.getImg()).h1((ImageView) helper.getView(R.id.iv));

        } else if (item instanceof HotWordsBean) {
            helper.setText(R.id.tv, ((HotWordsBean) item).getWords());
        } else if (item instanceof String) {
            b.D(MainApplication.getInstance()).load((String) item)
                    .i(g_2.R0(new d_2<Bitmap>(new l_2(), new b0(20))))
                    .h1((ImageView) helper.getView(R.id.iv));
        } else if (item instanceof EvaluateRoleBean) {

            View rootView = helper.getView(R.id.root_view);
            View tvItem = helper.getView(R.id.tv);

            //根据选中的位置进行选中状态的设置
            if (selectedPosition == helper.getAdapterPosition()) {
                rootView.setSelected(true);
                tvItem.setSelected(true);
            } else {
                rootView.setSelected(false);
                tvItem.setSelected(false);
            }

            EvaluateRoleBean bean = (EvaluateRoleBean) item;
            b.D(MainApplication.getInstance()).load(bean.getAvatar()).i(g_2.R0(new n_2()))
                    .h1((ImageView) helper.getView(R.id.iv));
            helper.setText(R.id.tv, bean.getNickname());
        }

    }


}
