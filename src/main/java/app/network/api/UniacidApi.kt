/*
 * Declares a Retrofit GET on api/uniacid with a query parameter, returning PlaceResponse.
 */
package app.network.api

import app.place.model.PlaceResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface UniacidApi {
    @GET("api/uniacid")
    fun fetchUniacid(@Query("query") query: String): Call<PlaceResponse>
}
