/*
 * Fills the detail screen when a detail result arrives: it stores the bean, or null on failure, on
 * the activity, writes name, date, image and store fields into views looked up by id, and starts a
 * QrCodeTask that uses this observer to reach the activity for the QR image. A failed result
 * leaves the views as they were.
 */
package com.fennono.mall.activity.welfare

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.fennono.mall.R
import com.fennono.mall.bean.WelfareDetailBean
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide

class WelfareDetailObserver(val activity: WelfareDetailActivity) : Observer<Result<WelfareDetailBean>> {

    override fun onChanged(t: Result<WelfareDetailBean>) {
        activity.welfare = t.getOrNull()
        activity.welfare?.also {
            activity.findViewById<TextView>(R.id.tvGoods).text = it.reward_name
            activity.findViewById<TextView>(
                R.id.tvDate
            ).text = "有效期至：${it.deadline.substring(0, 10)}"
            Glide.with(Utils.getApp()).load(it.reward_img).into(activity.findViewById<ImageView>(R.id.ivGoods))
            activity.findViewById<TextView>(R.id.tvName).text = it.store?.name
            activity.findViewById<TextView>(R.id.tvTime).text =
                "营业时间" + it.store?.work_time
            activity.findViewById<TextView>(R.id.tvAddress).text = it.store?.address
            // The state image is only ever made visible here, for status 2.
            if (it.status == 2) {
                activity.findViewById<ImageView>(R.id.ivState).visibility = View.VISIBLE
            }
            QrCodeTask(it, this).execute()
        }

    }
}
