/*
 * Shows the paged welfare list with three status tabs. One shared WelfareQueryBean holds page and
 * stauts; tab selection, load-more and the failure path all change it and pass the same instance
 * to WelfareViewModel.setQuery, whose welfareListResult the activity observes and appends to the
 * adapter. Whether the footer can load again is decided by comparing the current page with the
 * server's last_page. Tapping an item opens WelfareDetailActivity with its id.
 */
package com.fennono.mall.activity.welfare

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.elvidex.base.activity.BaseActivity
import com.google.android.material.tabs.TabLayout
import com.fennono.mall.R
import com.fennono.mall.bean.WelfareQueryBean
import kotlinx.android.synthetic.main.activity_welfare.*

@Route(path = "/mylike_mall/WelfareActivity")
class WelfareActivity : BaseActivity() {
    private val viewModel: WelfareViewModel by lazy {
        ViewModelProviders.of(this@WelfareActivity).get(WelfareViewModel::class.java)
    }
    private lateinit var welfareAdapter: WelfareAdapter
    // Single mutable query reused for every request; its page must match the page last asked for,
    // because the result handler compares it with last_page.
    private val queryBean = WelfareQueryBean(1, 1)
    private var lastPage = 1
    override fun initAdapter() {
        welfareAdapter = WelfareAdapter(R.layout.item_welfare, arrayListOf())
        recyclerView.adapter = welfareAdapter
        // Items with status 0, which WelfareAdapter draws with the exchange button hidden, do not
        // open; others pass their id as a Long under "id", the key WelfareDetailActivity injects
        // as welfareId.
        welfareAdapter.setOnItemClickListener { adapter, view, i ->
            if (welfareAdapter.getItem(i).status != 0) {
                ARouter.getInstance()
                    .build("/mylike_mall/WelfareDetailActivity")
                    .withLong("id", welfareAdapter.getItem(i).id)
                    .navigation()
            }
        }
        welfareAdapter.setOnItemChildClickListener(ExchangeClickListener)
        // Fired by the footer when the list reaches its end; advances the page and requeries, and
        // the observer appends the new rows.
        welfareAdapter.loadMoreModule.setOnLoadMoreListener {
            queryBean.page += 1
            queryBean.page = queryBean.page
            viewModel.setQuery(queryBean)
        }
    }

    override fun initListener() {
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab to stauts: 0 sends 1, 1 sends 2, 2 sends 0. The list is emptied first,
                // because results are appended, not replaced, and starts again at page 1.
                queryBean.page = 1
                when (tab.position) {
                    0 -> {
                        welfareAdapter.data.clear()
                        welfareAdapter.notifyDataSetChanged()
                        queryBean.stauts = 1
                        viewModel.setQuery(queryBean)
                    }
                    1 -> {
                        welfareAdapter.data.clear()
                        welfareAdapter.notifyDataSetChanged()
                        queryBean.stauts = 2
                        viewModel.setQuery(queryBean)
                    }
                    2 -> {
                        welfareAdapter.data.clear()
                        welfareAdapter.notifyDataSetChanged()
                        queryBean.stauts = 0
                        viewModel.setQuery(queryBean)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welfare)
        // initListener may run before initAdapter because welfareAdapter is only touched once a
        // tab is selected; the first setQuery then loads page 1.
        initListener()
        initAdapter()
        viewModel.setQuery(queryBean)

        viewModel.welfareListResult.observe(this, Observer {
            val res = it.getOrNull()
            if (res != null) {
                welfareAdapter.addData(res.data)
                lastPage = res.last_page

                // Example: with last_page 3, pages 1 and 2 call loadMoreComplete so the footer can
                // fire again, and page 3 calls loadMoreEnd(true), which stops further loading.
                if (queryBean.page < lastPage) {
                    welfareAdapter.loadMoreModule.loadMoreComplete()
                } else {
                    welfareAdapter.loadMoreModule.loadMoreEnd(true)
                }

            } else {
                // A failure leaves the loaded items in place, marks the footer as failed and steps
                // the page back, so a retry requests the same page again.
                queryBean.page -= 1
                welfareAdapter.loadMoreModule.loadMoreFail()
                (it.exceptionOrNull() as java.lang.Throwable?)?.printStackTrace()

            }
        })
    }
}
