/*
 * Binds welfare list rows: reward name, store name, shortened deadline, image via Glide, and a
 * status badge together with the exchange button. The exchange button is registered as a
 * child-click view so ExchangeClickListener receives its taps, and LoadMoreModule supplies the
 * footer that WelfareActivity drives.
 */
package com.fennono.mall.activity.welfare

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fennono.mall.R
import com.fennono.mall.bean.WelfareListBean
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide

class WelfareAdapter(layoutResId: Int, data: MutableList<WelfareListBean.Data>) :
    BaseQuickAdapter<WelfareListBean.Data, BaseViewHolder>(
        layoutResId, null
    ), LoadMoreModule {

    init {
        addChildClickViewIds(R.id.tv_exchange)
    }

    override fun convert(holder: BaseViewHolder, item: WelfareListBean.Data) {
        holder.setText(R.id.tv_goods, item.reward_name)
        holder.setText(R.id.tv_company, item.store?.name)
        // Keeps the first ten characters of deadline after the 有效期至 (valid until) label, so
        // deadline needs at least ten characters.
        holder.setText(R.id.tv_date, "有效期至：${item.deadline.substring(0, 10)}")
        Glide.with(Utils.getApp()).load(item.reward_img).into(holder.getView<ImageView>(R.id.iv_goods))
        val iv = holder.getView<ImageView>(R.id.iv_state)
        when (item.status) {
            0 -> {
                iv.setImageResource(R.drawable.yilingqu2)
                holder.setGone(R.id.tv_exchange, true)
            }
            1 -> {
                // Resource 0 clears a badge left over from a recycled row that showed status 0 or
                // 2.
                iv.setImageResource(0)
                holder.setGone(R.id.tv_exchange, false)
            }
            2 -> {
                iv.setImageResource(R.drawable.yilingqu1)
                holder.setGone(R.id.tv_exchange, true)
            }
        }
    }
}
