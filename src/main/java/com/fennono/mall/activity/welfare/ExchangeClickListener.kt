/*
 * Handles child-view clicks in the welfare list, which WelfareAdapter registers for tv_exchange;
 * it only shows a short 立即兑换 toast and ignores the adapter, view and position.
 */
package com.fennono.mall.activity.welfare

import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder

object ExchangeClickListener : OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        ToastUtils.showShort("立即兑换")
    }
}
