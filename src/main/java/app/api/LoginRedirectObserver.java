/*
 * Adapts an RxJava observer of BaseResponse envelopes into two callbacks: onHandleSuccess for
 * error code 0 and onError(int, String) for everything else. Server-side failures carry the
 * envelope's error code, HTTP failures carry the status code, and local failures carry 0 with a
 * fixed message. An envelope error code of 999 also clears the stored login values, finishes every
 * activity and opens the login route, after the subclass has been told through onError.
 */
package app.api;

import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import com.blankj.utilcode.util.SPStaticUtils;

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

public abstract class LoginRedirectObserver<T> implements Observer<BaseResponse<T>> {
    /**
     * The tag is the same as BaseObserver's, so log lines from both classes appear under one tag.
     */
    public static final String TAG = "BaseObserver";

    /**
     * Called when the response reports error code 0.
     *
     * @param data   response data
     * @param errMsg response error message
     */
    public abstract void onHandleSuccess(T data, String errMsg);

    /**
     * Receives both envelope errors from onNext and transport failures from onError(Throwable), so
     * the code may be a server error code, an HTTP status or 0.
     */
    public abstract void onError(int code, String errMsg);

    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        if (baseResponse.getErrorCode() == 0) {
            onHandleSuccess(baseResponse.getData(), baseResponse.getErrorMsg());
        } else {
            // The subclass callback runs before the logout steps below, so it still sees the app
            // in its logged-in state.
            onError(baseResponse.getErrorCode(), baseResponse.getErrorMsg());
            // 999: the token is no longer valid, so clear the login state and return to the login screen
            if (baseResponse.getErrorCode() == 999) {
                SPStaticUtils.remove("login");
                SPStaticUtils.remove("access_toke");
                // All open activities are finished before navigating, so the login screen is left
                // as the only screen instead of sitting on top of the old back stack.
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                ARouter.getInstance().build("/mylike_mall/LoginActivity").navigation();
            }
        }
    }

    @Override
    public void onComplete() {
        Log.d(TAG, "onComplete");
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "onError:" + e.toString());
        // For HTTP errors the status code is passed on. A 500 status gets a fixed message, and any
        // other status passes on the text of the error body.
        if (e instanceof HttpException) {
            Response<?> response = ((HttpException) e).response();
            ResponseBody responseBody = response.errorBody();
            int code = response.code();
            if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                onError(response.code(), "\u6570\u636e\u4e0d\u5b58\u5728\uff0c\u53c2\u6570\u9519\u8bef");
            } else {
                try {
                    // If reading the body fails, the stack trace is printed and onError(int,
                    // String) receives the exception text instead.
                    onError(response.code(), responseBody.string());
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    onError(response.code(), e.toString());
                }
            }
        } else if (e instanceof SocketTimeoutException) {
            // The checks run in order and the first matching type wins. Any exception not listed
            // falls through to the last branch, which reports its toString() with code 0.
            onError(0, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6");
        } else if (e instanceof ConnectException) {
            onError(0, "\u7f51\u7edc\u4e2d\u65ad\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onError(0, "\u89e3\u6790\u9519\u8bef");
        } else if (e instanceof SSLHandshakeException) {
            onError(0, "\u8bc1\u4e66\u9519\u8bef");
        } else {
            onError(0, e.toString());
        }
    }
}
