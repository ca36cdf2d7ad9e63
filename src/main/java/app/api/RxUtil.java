package app.api;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs an ApiService request on the io scheduler and delivers its response on the main thread.
 */
public final class RxUtil {

    private RxUtil() {
    }

    /**
     * Subscribes the observer (usually a LoginRedirectObserver) to the request.
     *
     * @param observable ApiService request, usually already bound to a lifecycle
     * @param observer   receives the response envelope on the main thread
     */
    public static <T> void subscribeWithListObserver(Observable<BaseResponse<T>> observable,
                                                     Observer<BaseResponse<T>> observer) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
