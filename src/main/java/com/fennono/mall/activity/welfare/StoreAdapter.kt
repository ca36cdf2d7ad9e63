/*
 * Binds each store entry to a list row showing its name, its opening hours after a fixed label,
 * and its address. It also registers the exchange button so that the hosting screen's child-click
 * listener receives taps on it.
 */
package com.fennono.mall.activity.welfare

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fennono.mall.R
import com.fennono.mall.bean.WelfareDetailBean

class StoreAdapter(layoutResId: Int,
                   data: MutableList<WelfareDetailBean.Store>
) : BaseQuickAdapter<WelfareDetailBean.Store, BaseViewHolder>(layoutResId), LoadMoreModule {
    init {
        // Without this registration, taps on tv_exchange would not reach
        // setOnItemChildClickListener.
        addChildClickViewIds(R.id.tv_exchange)
    }

    override fun convert(holder: BaseViewHolder, item: WelfareDetailBean.Store) {
        holder.setText(R.id.tvName,item.name)
        holder.setText(R.id.tvBusinessTime,"营业时间${item.work_time}")
        holder.setText(R.id.tvAddress,item.address)


    }
}
