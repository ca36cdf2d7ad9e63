/*
 * Wraps WelfareApi calls as suspend functions that either return the parsed ApiResult or throw.
 * The service is created once from RetrofitClient, when the object is first used.
 */
package app.http.rx

import app.network.api.RetrofitClient
import com.fennono.mall.bean.WelfareDetailBean
import com.fennono.mall.bean.WelfareListBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object WelfareNetwork {

    private val api = RetrofitClient.createService(WelfareApi::class.java)

    // Suspends until the call finishes; a missing body counts as a failure
    private suspend fun <T> Call<T>.awaitResponse(): T = suspendCoroutine { cont ->
        enqueue(object : Callback<T> {
            override fun onResponse(call: Call<T>, response: Response<T>) {
                val body = response.body()
                // Retrofit leaves the body null for non-2xx responses, so an HTTP error status
                // surfaces as this RuntimeException, without its status code.
                if (body != null) {
                    cont.resume(body)
                } else {
                    cont.resumeWith(Result.failure(RuntimeException("response body is null")))
                }
            }

            override fun onFailure(call: Call<T>, t: Throwable) {
                cont.resumeWith(Result.failure(t))
            }
        })
    }

    suspend fun fetchRewardDetail(id: Long): ApiResult<WelfareDetailBean> {
        // The envelope is returned without checking it, so callers must test its code; unlike
        // ApiCallback, code 999 here triggers no logout.
        return api.getRewardDetail(id).awaitResponse()
    }

    suspend fun fetchWelfareList(status: Int, page: Int): ApiResult<WelfareListBean> {
        return api.getWelfareList(status, page).awaitResponse()
    }

    suspend fun fetchStoreList(rewardId: Long): ApiResult<List<WelfareDetailBean.Store>> {
        return api.getStoreList(rewardId).awaitResponse()
    }

}
