/*
 * Wraps welfare network calls as LiveData that emits one Result. Each public function runs its
 * fetch on Dispatchers.IO through fire, which turns any thrown exception into a failure. A
 * response counts as success only when its code is 0. Its data is then cast to the expected bean
 * type; otherwise the failure carries the code.
 */
package com.fennono.mall.activity.welfare

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.http.rx.WelfareNetwork
import com.fennono.mall.bean.WelfareDetailBean
import com.fennono.mall.bean.WelfareListBean
import kotlin.Result
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

object WelfareRepository {

    private fun <T> fire(context: CoroutineContext, block: suspend () -> Result<T>): LiveData<Result<T>> {
        // The liveData builder starts the block only once the returned LiveData gets an active
        // observer, and this block emits exactly one value.
        return liveData(context) {
            val result = try {
                block()
            } catch (e: Exception) {
                Result.failure(e)
            }
            emit(result)
        }
    }

    fun welfareList(status: Int, page: Int) = fire(Dispatchers.IO) {
        val response = WelfareNetwork.fetchWelfareList(status, page)
        if (response.code == 0) {
            // If data is not a WelfareListBean, the cast throws inside block and fire reports it
            // as a failure instead of crashing.
            Result.success(response.data as WelfareListBean)
        } else {
            Result.failure(RuntimeException("response status is ${response.code}"))
        }
    }

    fun welfareDetail(id: Long) = fire(Dispatchers.IO) {
        val response = WelfareNetwork.fetchRewardDetail(id)
        if (response.code == 0) {
            Result.success(response.data as WelfareDetailBean)
        } else {
            Result.failure(RuntimeException("response status is ${response.code}"))
        }
    }

    fun welfareStore(id: Long) = fire(Dispatchers.IO) {
        val response = WelfareNetwork.fetchStoreList(id)
        if (response.code == 0) {
            Result.success(response.data as List<WelfareDetailBean.Store>)
        } else {
            Result.failure(RuntimeException("response status is ${response.code}"))
        }
    }
}
