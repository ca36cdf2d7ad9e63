package app.api;

import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import okhttp3.ResponseBody;

import org.json.JSONException;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * Dispatches on the error code in the body. Transport and parse failures go to onFailure with code
 * 0.
 */
public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {
    public static final String TAG = "BaseObserver";

    /**
     * Called when the response reports error code 0.
     *
     * @param data response data
     * @param msg  response message
     */
    public abstract void onSuccess(T data, String msg);

    /**
     * Called on a non-zero error code or a request failure.
     *
     * @param code error code, or 0 for local failures
     * @param data response data, null for request failures
     * @param msg  error message
     */
    public abstract void onFailure(int code, T data, String msg);

    /**
     * The Disposable is not kept, so this class cannot cancel the request itself.
     */
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        if (baseResponse.getErrorCode() == 0) {
            // Passes "msg", unlike the other observers, which pass "error_msg".
            onSuccess(baseResponse.getData(), baseResponse.getMsg());
        } else {
            onFailure(baseResponse.getErrorCode(), baseResponse.getData(), baseResponse.getMsg());
        }
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError:" + e.toString());
        if (e instanceof HttpException) {
            Response<?> response = ((HttpException) e).response();
            ResponseBody responseBody = response.errorBody();
            int code = response.code();
            // HTTP 500 and 999 get fixed messages. Any other status passes the raw error body
            // text.
            if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                onFailure(response.code(), null, "\u6570\u636e\u4e0d\u5b58\u5728\uff0c\u53c2\u6570\u9519\u8bef");
            } else if (code == 999) {
                onFailure(response.code(), null, "api_token\u4e0d\u5b58\u5728\u975e\u6cd5\u8bf7\u6c42");
            } else {
                try {
                    // string() reads and consumes the body, so it can be read only once. If
                    // reading fails, onFailure receives the exception text instead.
                    onFailure(response.code(), null, responseBody.string());
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    onFailure(response.code(), null, e.toString());
                }
            }
        } else if (e instanceof SocketTimeoutException) {
            onFailure(0, null, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6");
        } else if (e instanceof ConnectException) {
            onFailure(0, null, "\u7f51\u7edc\u4e2d\u65ad\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onFailure(0, null, "\u89e3\u6790\u9519\u8bef");
        } else if (e instanceof SSLHandshakeException) {
            onFailure(0, null, "\u8bc1\u4e66\u9519\u8bef");
        } else {
            onFailure(0, null, e.toString());
        }
    }
}
