/*
 * Turns inputs into result streams: each setter stores a value in a private MutableLiveData, and
 * switchMap starts a fresh repository request for it, dropping the previous source. Nothing is
 * fetched until a setter runs and the result is observed. Setters assign value directly, so they
 * must be called on the main thread.
 */
package com.fennono.mall.activity.welfare

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.fennono.mall.bean.WelfareDetailBean
import com.fennono.mall.bean.WelfareListBean
import com.fennono.mall.bean.WelfareQueryBean
import kotlin.Result

class WelfareViewModel : ViewModel() {

    private val query = MutableLiveData<WelfareQueryBean>()
    fun setQuery(query: WelfareQueryBean) {
        this@WelfareViewModel.query.value = query
    }

    /**
     * Setting the same query again still calls welfareList and sends a new request, because the
     * repository returns a new LiveData each time.
     */
    val welfareListResult: LiveData<Result<WelfareListBean>> = Transformations.switchMap(query) { query ->
        WelfareRepository.welfareList(query.stauts, query.page)
    }


    private val detailId = MutableLiveData<Long>()
    fun setDetailId(id: Long) {
        this@WelfareViewModel.detailId.value = id
    }

    val welfareDetailResult: LiveData<Result<WelfareDetailBean>> = Transformations.switchMap(detailId) { id ->
        WelfareRepository.welfareDetail(id)
    }


    private val storeId = MutableLiveData<Long>()
    fun setStoreId(id: Long) {
        this@WelfareViewModel.storeId.value = id
    }

    val welfareStoreResult: LiveData<Result<List<WelfareDetailBean.Store>>> = Transformations.switchMap(storeId) { id ->
        WelfareRepository.welfareStore(id)
    }


}
