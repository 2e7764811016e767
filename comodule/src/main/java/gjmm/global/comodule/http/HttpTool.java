package gjmm.global.comodule.http;

import android.os.Handler;
import android.os.Looper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.HttpException;
import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Runs a request off the main thread and hands its result to a listener on the main thread.
 */
public class HttpTool<T> {

    private final Observable<T> observable;

    public HttpTool(Observable<T> observable) {
        this.observable = observable;
    }

    /**
     * The listener's type is not checked against the observable's: some callers keep the
     * observable untyped (Observable<*>) or listen for Any and cast.
     */
    @SuppressWarnings("unchecked")
    public <R> void handleResponse(final ResponseListener<R> listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        observable.subscribeOn(Schedulers.io()).subscribe(new Subscriber<T>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                final String message = message(e);
                main.post(() -> listener.onFail(message));
            }

            @Override
            public void onNext(T t) {
                main.post(() -> {
                    if (t == null) {
                        listener.onFail("empty response");
                    } else {
                        listener.onSuccess((R) t);
                    }
                });
            }
        });
    }

    private static String message(Throwable e) {
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            return "HTTP " + http.code() + " " + http.message();
        }
        return e.getMessage() != null ? e.getMessage() : e.toString();
    }

    /**
     * A text form part; null is sent as an empty value.
     */
    public static RequestBody toRequestBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value == null ? "" : value);
    }

    public static RequestBody toRequestBody(File file) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), file);
    }

    public interface ResponseListener<T> {
        void onSuccess(T t);

        void onFail(String message);
    }
}
