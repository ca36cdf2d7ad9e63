/*
 * Lists the stores tied to one welfare entry. The entry's id arrives as the long "id" extra and is
 * handed to WelfareViewModel, and each successful store result is appended to the adapter. Tapping
 * a row's exchange button asks for the call permission and dials that store's number. Tapping the
 * row itself opens the store map page, with the Store object passed under "id". initAdapter has to
 * run before the observer is attached, because the observer and both listeners use the lateinit
 * storeAdapter.
 */
package com.fennono.mall.activity.welfare

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.PermissionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.elvidex.base.activity.BaseActivity
import com.fennono.mall.R
import app.navigation.PermissionHelper
import common.utils.kit.helpers.PhoneCaller
import kotlin.jvm.JvmField

@Route(path = "/mylike_mall/StoreListActivity")
class StoreListActivity : BaseActivity() {
    private val viewModel: WelfareViewModel by lazy {
        ViewModelProviders.of(this).get(WelfareViewModel::class.java)
    }
    /**
     * Filled from the long "id" extra by the matching injector class; it keeps 0 when the extra is
     * absent.
     */
    @Autowired(name = "id")
    @JvmField
    var welfareId: Long = 0;
    lateinit var storeAdapter: StoreAdapter

    override fun initAdapter() {
        storeAdapter = StoreAdapter(R.layout.item_store, mutableListOf())
        findViewById<RecyclerView>(R.id.recyclerView).adapter = storeAdapter
        storeAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The callback runs once the request settles. When everything is granted, the
                // store is looked up by position at that moment and its tel is dialled. A
                // permanent denial opens the settings dialog instead, and a plain denial does
                // nothing.
                PermissionUtils.permission(Manifest.permission.CALL_PHONE)
                    .rationale(CallPhonePermission)
                    .callback { allGranted, granted, deniedForever, denied ->
                        if (allGranted) {
                            PhoneCaller.dial(storeAdapter.getItem(position).tel)
                        } else if (deniedForever.isNotEmpty()) {
                            PermissionHelper.showSettingsDialog(this@StoreListActivity, "打电话")
                        }
                    }
                    .request()
            }
        })
        storeAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                ARouter.getInstance().build("/mylike_mall/StoreLocationActivity")
                    .withSerializable("id", storeAdapter.getItem(position)).navigation()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_store_list)
        initAdapter()
        viewModel.setStoreId(welfareId)
        // Failed results give null from getOrNull and are ignored. Successes are appended with
        // addData, so repeated emissions add rows rather than replace them.
        viewModel.welfareStoreResult.observe(this, Observer {
            it.getOrNull()?.let {
                storeAdapter.addData(it)
            }
        })

    }
}
