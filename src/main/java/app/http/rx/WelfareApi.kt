/*
 * Declares three Retrofit GET endpoints whose arguments are sent as query parameters on the shared
 * paths. Each returns an unexecuted Call of ApiResult, which is run later through ApiCallback or
 * WelfareNetwork's suspend helpers.
 */
package app.http.rx

import app.http.rx.ApiConstants.REWARD_DETAIL_PATH
import app.http.rx.ApiConstants.STORE_LIST_PATH
import app.http.rx.ApiConstants.WELFARE_LIST_PATH
import com.fennono.mall.bean.WelfareDetailBean
import com.fennono.mall.bean.WelfareListBean
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

public interface WelfareApi {

    @GET(WELFARE_LIST_PATH)
    public fun getWelfareList(@Query("status") status: Int, @Query("page") page: Int): Call<ApiResult<WelfareListBean>>

    @GET(REWARD_DETAIL_PATH)
    public fun getRewardDetail(@Query("id") id: Long): Call<ApiResult<WelfareDetailBean>>

    @GET(STORE_LIST_PATH)
    public fun getStoreList(@Query("reward_id") reward_id: Long): Call<ApiResult<List<WelfareDetailBean.Store>>>

}
