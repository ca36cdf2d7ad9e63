/*
 * Shows one welfare item, identified by the id ARouter injects into welfareId. onCreate sets up
 * the click handlers, passes the id to WelfareViewModel.setDetailId and observes
 * welfareDetailResult with WelfareDetailObserver, which fills the views and stores the loaded bean
 * in welfare. The store-location and call actions read that bean, so before it arrives they pass a
 * null store or phone number.
 */
package com.fennono.mall.activity.welfare

import android.Manifest
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.navigation.PermissionHelper
import com.blankj.utilcode.util.PermissionUtils
import com.elvidex.base.activity.BaseActivity
import com.fennono.mall.R
import com.fennono.mall.bean.WelfareDetailBean
import com.blankj.utilcode.util.PhoneUtils
import kotlin.jvm.JvmField
import kotlinx.android.synthetic.main.activity_welfare_detail.*

@Route(path = "/mylike_mall/WelfareDetailActivity")
class WelfareDetailActivity : BaseActivity() {
    // Filled from the "id" Long that WelfareActivity sends; keeps 0 until injected.
    @Autowired(name = "id")
    @JvmField
    var welfareId = 0L
    // Written by WelfareDetailObserver; null before the first result and after a failed one.
    var welfare: WelfareDetailBean? = null
    private val viewModel: WelfareViewModel by lazy {
        ViewModelProviders.of(this@WelfareDetailActivity).get(WelfareViewModel::class.java)
    }

    override fun initListener() {
        tvOther.setOnClickListener {
            // Opens the store list keyed by the welfare id, not a store id, under "id".
            ARouter.getInstance().build("/mylike_mall/StoreListActivity").withLong("id", welfareId)
                .navigation()
        }
        clLocation.setOnClickListener {
            ARouter.getInstance().build("/mylike_mall/StoreLocationActivity")
                .withSerializable("id",welfare?.store).navigation()
        }
        tvConnect.setOnClickListener {
            // Requests CALL_PHONE, showing CallPermissionRationale when a rationale is needed; a
            // grant dials the store's tel, a permanent denial offers the settings dialog, and an
            // ordinary denial does nothing.
            PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                .rationale(CallPermissionRationale)
                .callback(object : PermissionUtils.SingleCallback {
                    override fun callback(
                        isAllGranted: Boolean,
                        granted: MutableList<String>,
                        deniedForever: MutableList<String>,
                        denied: MutableList<String>
                    ) {
                        if (isAllGranted) {
                            PhoneUtils.call(welfare?.store?.tel)
                            return
                        }
                        if (deniedForever.isNotEmpty()) {
                            PermissionHelper.showSettingsDialog(
                                this@WelfareDetailActivity,
                                "打电话"
                            )
                        }
                    }
                })
                .request()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welfare_detail)
        initListener()


        viewModel.setDetailId(welfareId)
        viewModel.welfareDetailResult.observe(this@WelfareDetailActivity,WelfareDetailObserver(this@WelfareDetailActivity))
    }
}
