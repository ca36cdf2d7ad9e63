/*
 * Turns the callback-style Retrofit call from UniacidApi into a suspend function. getUniacid
 * enqueues the call and suspends until UniacidCallback resumes the coroutine once, either with the
 * body or with an exception.
 */
package app.network.api

import app.place.model.PlaceResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

object UniacidRepository {
    /**
     * The service is created from RetrofitClient's shared Retrofit instance when this object is
     * first used.
     */
    private val api = RetrofitClient.createService(UniacidApi::class.java)

    suspend fun getUniacid(query: String): PlaceResponse = awaitResponse(api.fetchUniacid(query))

    private suspend fun <T> awaitResponse(call: Call<T>): T =
        suspendCoroutine { continuation -> call.enqueue(UniacidCallback(continuation)) }

    private class UniacidCallback<T>(
        private val continuation: Continuation<T>
    ) : Callback<T> {
        override fun onFailure(call: Call<T>, t: Throwable) {
            continuation.resumeWithException(t)
        }

        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (body != null) {
                continuation.resume(body)
            } else {
                // With Retrofit, an error status code leaves body() null. So failed responses end
                // up here as an exception, the same as an empty body, and never as a null result.
                continuation.resumeWithException(RuntimeException("response body is null"))
            }
        }
    }
}
