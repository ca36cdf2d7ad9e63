package app.network.api

import android.util.Log
import app.api.AppInterceptor
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.elvidex.base.bean.UniacidBean
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPStaticUtils
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

object RetrofitClient {

    private val retrofit: Retrofit
    private val okHttpClient: OkHttpClient
    private const val TAG = "retrofit_detail"
    /**
     * Used for both the connect and the read timeout.
     */
    private val TIMEOUT_SECONDS = 600.toLong()

    // 自定义日志  信息过长分段打印
    private object LongMessageLogger : HttpLoggingInterceptor.Logger {
        override fun log(message: String) {
            var msg = message
            // Splits long messages so each Log.d call stays short. A 4000-character body logs as
            // 1986, 1986 and 28 characters.
            val maxLength = 1986
            while (msg.length > maxLength) {
                Log.d(TAG, msg.substring(0, maxLength))
                msg = msg.substring(maxLength)
            }
            Log.d(TAG, msg)
        }
    }

    /**
     * Picked once, when the object is initialised: debug_type 0 selects the test host, 1 the cs
     * host, and any other value the production host.
     */
    val baseUrl: String = when (SPStaticUtils.getInt("debug_type")) {
        0 -> "https://app.test.shop.example"
        1 -> "https://app.cs.shop.example"
        else -> "https://app.shop.example"
    }

    init {

        // Interceptors run in the order they are added. The header interceptor comes first, so the
        // BODY logger sees the added headers, with api-token redacted.
        okHttpClient = OkHttpClient.Builder()
            // The setting api.url (a system property) points every API host at one server on this
            // machine, such as the API stand-in (README); without it the shipped hosts stay.
            .addInterceptor(Interceptor { chain ->
                val request = chain.request()
                val target = System.getProperty("api.url")?.toHttpUrl()
                chain.proceed(if (target == null) request else request.newBuilder().url(
                    request.url.newBuilder().scheme(target.scheme).host(target.host).port(target.port).build()).build())
            })
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    val original = chain.request()

                    val requestBuilder = original.newBuilder()
                    // Both headers are read again on every request, so changed values apply
                    // without rebuilding the client.
                    requestBuilder.addHeader("api-token", SPStaticUtils.getString("access_toke"))
                    // The branch travels once one is stored in uniacid_bean; before that (a fresh
                    // install, whose first calls fetch the branch list) no uniacid header is sent.
                    val uniacidBean: UniacidBean? =
                        Gson().fromJson(SPStaticUtils.getString("uniacid_bean"), UniacidBean::class.java)
                    uniacidBean?.let { requestBuilder.addHeader("uniacid", it.id.toString()) }

                    return chain.proceed(requestBuilder.build())
                }
            })
            .cookieJar(
                PersistentCookieJar(
                    SetCookieCache(),
                    SharedPrefsCookiePersistor(Utils.getApp())
                )
            )
            .addInterceptor(
                HttpLoggingInterceptor(LongMessageLogger)
                    .setLevel(HttpLoggingInterceptor.Level.BODY)
                    .apply { redactHeader("api-token") }
            )
            .addInterceptor(AppInterceptor())
            .connectTimeout(
                TIMEOUT_SECONDS, TimeUnit.SECONDS
            )
            .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()

        // Scalars is registered before Gson, so String and primitive return types get the raw
        // body. All other types go to the lenient Gson converter.
        // The RxJava 3 call adapter lets ApiService methods return Observable.
        retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder()
                        .setLenient()
                        .create()
                )
            )
            .client(okHttpClient).build()
    }

    /**
     * createAnyService<UniacidApi>() is the same as createService(UniacidApi::class.java).
     */
    inline fun <reified T> createAnyService(): T {
        return createService(T::class.java)
    }

    fun <T> createService(serviceClass: Class<T>): T {
        return retrofit.create(serviceClass)
    }
}
