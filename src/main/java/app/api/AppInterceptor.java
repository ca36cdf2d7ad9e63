package app.api;

import com.blankj.utilcode.util.NetworkUtils;

import java.io.IOException;
import java.net.ConnectException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once when the device has no network connection, instead of letting it wait
 * for the client's long timeouts. The ConnectException reaches the observers' onError, which show
 * their "network interrupted" message for it. Needs the ACCESS_NETWORK_STATE permission.
 */
public class AppInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isConnected()) {
            throw new ConnectException("no network connection: " + chain.request().url());
        }
        return chain.proceed(chain.request());
    }
}
