/*
 * Checks how BaseObserver routes results. A BaseResponse with error code 0 goes to onSuccess with
 * its data and msg. Any other code goes to onFailure with the code. An HttpException given to
 * onError reaches onFailure with the HTTP status and null data. Each callback appends one string
 * to calls, so the asserts read the outcomes by the order they were fed in.
 */
package app.api;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.HttpException;
import retrofit2.Response;

/** BaseObserver: success only on error_code 0; HTTP errors reach onFailure with their status. */
@RunWith(RobolectricTestRunner.class)
public class BaseObserverTest {

    private final List<String> calls = new ArrayList<>();

    private final BaseObserver<String> observer = new BaseObserver<String>() {
        @Override
        public void onSuccess(String data, String msg) {
            calls.add("success " + data + " " + msg);
        }

        @Override
        public void onFailure(int code, String data, String msg) {
            calls.add("failure " + code + " " + data + " " + msg);
        }
    };

    /**
     * Fields are set directly, as a parsed response would fill them.
     */
    private static BaseResponse<String> response(int errorCode, String data, String msg) {
        BaseResponse<String> response = new BaseResponse<>();
        response.errorCode = errorCode;
        response.data = data;
        response.msg = msg;
        return response;
    }

    /**
     * Response.error builds a failed response carrying the status and the body text.
     */
    private static HttpException http(int code, String body) {
        return new HttpException(Response.error(code, ResponseBody.create(body, MediaType.parse("text/plain"))));
    }

    @Test
    public void dispatchesOnErrorCodeAndHttpStatus() {
        observer.onNext(response(0, "d", "ok"));
        observer.onNext(response(999, null, "token"));
        observer.onError(http(500, "boom"));
        observer.onError(http(404, "missing"));
        assertEquals("success d ok", calls.get(0));
        assertEquals("failure 999 null token", calls.get(1));
        // For 500 the body "boom" is replaced by a fixed message, while for 404 the body "missing"
        // is passed through as the message.
        assertEquals("failure 500 null \u6570\u636e\u4e0d\u5b58\u5728\uff0c\u53c2\u6570\u9519\u8bef", calls.get(2));
        assertEquals("failure 404 null missing", calls.get(3));
    }
}
