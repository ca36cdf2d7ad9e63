package app.api;

import android.util.Log;

import com.google.gson.JsonParseException;

import io.reactivex.rxjava3.core.Observer;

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
 * onSubscribe is not implemented here, so every subclass must supply it.
 */
public abstract class FileUploadObserver<T> implements Observer<BaseResponse<T>> {
    public static final String TAG = "FileUploadObserver";

    /**
     * Called when the upload response reports error code 0.
     *
     * @param data   response data
     * @param errMsg response error message
     */
    public abstract void onSuccess(T data, String errMsg);

    /**
     * Called on a non-zero error code or a request failure.
     *
     * @param code   error code, or 0 for local failures
     * @param errMsg error message
     */
    public abstract void onFailure(int code, String errMsg);

    /**
     * Called with the upload progress.
     *
     * @param progress percentage from 0 to 100
     */
    public abstract void onProgress(int progress);

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        if (baseResponse.getErrorCode() == 0) {
            // Passes "error_msg" from the body, not "msg".
            onSuccess(baseResponse.getData(), baseResponse.getErrorMsg());
        } else {
            onFailure(baseResponse.getErrorCode(), baseResponse.getErrorMsg());
        }
    }

    /**
     * Converts the written byte count into a percentage and passes it to {@link #onProgress(int)}.
     *
     * @param bytesWritten  bytes written so far
     * @param contentLength total bytes
     */
    public void reportProgress(long bytesWritten, long contentLength) {
        Log.e(TAG, "bytesWritten: " + bytesWritten);
        Log.e(TAG, "contentLength: " + contentLength);
        // Multiplying before dividing keeps precision. For example, 512 of 2048 bytes gives 100 *
        // 512 / 2048 = 25, while 512 / 2048 * 100 would give 0. contentLength must be positive: a
        // zero value throws ArithmeticException from the long division.
        int progress = (int) (100 * bytesWritten / contentLength);
        Log.e(TAG, "onProgressChange: " + progress);
        onProgress(progress);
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
            // HTTP 500 gets a fixed message. Any other status passes the raw error body text, and
            // 999 gets no special handling here.
            if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                onFailure(response.code(), "\u6570\u636e\u4e0d\u5b58\u5728\uff0c\u53c2\u6570\u9519\u8bef");
            } else {
                try {
                    // string() consumes the body. If reading it fails, onFailure receives the
                    // exception text instead.
                    onFailure(response.code(), responseBody.string());
                } catch (IOException ioException) {
                    ioException.printStackTrace();
                    onFailure(response.code(), e.toString());
                }
            }
        } else if (e instanceof SocketTimeoutException) {
            onFailure(0, "\u7f51\u7edc\u8fde\u63a5\u8d85\u65f6");
        } else if (e instanceof ConnectException) {
            onFailure(0, "\u7f51\u7edc\u4e2d\u65ad\uff0c\u8bf7\u68c0\u67e5\u60a8\u7684\u7f51\u7edc\u72b6\u6001");
        } else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
            onFailure(0, "\u89e3\u6790\u9519\u8bef");
        } else if (e instanceof SSLHandshakeException) {
            onFailure(0, "\u8bc1\u4e66\u9519\u8bef");
        } else {
            onFailure(0, e.toString());
        }
    }
}
