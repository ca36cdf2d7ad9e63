/*
 * Turns the outcome of a Retrofit call returning ApiResult into two hooks that subclasses
 * implement: onSuccess when the body code is 0, and showError for everything else. Transport
 * failures are mapped by exception type to a status and a fixed message. HTTP errors carry the
 * response status, and a non-zero body code is passed through unchanged. A body code of 999 also
 * clears two preference keys, finishes every activity and opens the login route.
 */
package app.http.rx

import android.util.Log
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.SocketTimeoutException
import java.text.ParseException
import javax.net.ssl.SSLHandshakeException

public abstract class ApiCallback<T> : Callback<ApiResult<T>> {
    private val TAG = "MyCallback"
    override fun onFailure(call: Call<ApiResult<T>>, t: Throwable) {
        Log.e(TAG, "onError:" + t.toString())
        if (t is HttpException) {
            val response = t.response()!!
            val body = response.errorBody()
            val code = response.code()
            // A 500 status gets a fixed message without reading the error body; any other status
            // reports the body text.
            if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                showError(code, "数据不存在，参数错误")
            } else {
                try {
                    // Reading the error body can throw; in that case the exception's own text is
                    // used instead, still with the HTTP status.
                    val errorText = body!!.string()
                    showError(code, errorText)
                } catch (e: IOException) {
                    e.printStackTrace()
                    showError(code, t.toString())
                }
            }
        } else if (t is SocketTimeoutException) {
            // Failures without an HTTP response all report code 0, so a subclass cannot tell them
            // apart by code alone.
            showError(0, "网络连接超时")
        } else if (t is ConnectException) {
            showError(0, "网络中断，请检查您的网络状态")
        } else if (t is JsonParseException
            || t is JSONException
            || t is ParseException
        ) {
            showError(0, "解析错误")
        } else if (t is SSLHandshakeException) {
            showError(0, "证书错误")
        } else {
            showError(0, t.toString())
        }
    }

    override fun onResponse(call: Call<ApiResult<T>>, response: Response<ApiResult<T>>) {
        val result = response.body()
        // A missing body ends here, reported through showError with the HTTP status.
        if (result == null) {
            Log.e(TAG, "response body is null")
            showError(response.code(), response.message())
            return
        }
        // Only code 0 counts as success; error_msg is passed along with the data even then.
        if (result.code == 0) {
            onSuccess(result.data, result.error_msg);
        } else {
            showError(result.code, result.error_msg)
            // 999: the login has expired, clear it and go back to the login page
            if (result.code == 999) {
                com.blankj.utilcode.util.SPStaticUtils.remove("login")
                com.blankj.utilcode.util.SPStaticUtils.remove("access_toke")
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                ARouter.getInstance().build("/mylike_mall/LoginActivity").navigation()
            }
        }
    }

    public abstract fun showError(code: Int, msg: String)
    public abstract fun onSuccess(data: T, msg: String)
}
