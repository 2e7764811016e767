package gjmm.global.comodule.http;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {

    /**
     * System property with a server address (e.g. "http://127.0.0.1:8123"). When it is set, every
     * request goes to that server whatever host the code names; path and query stay.
     */
    public static final String HOST_PROPERTY = "qidu.api.host";

    private static OkHttpClient client;

    /**
     * The context is only what the callers have at hand; it is not kept.
     */
    public static <T> T createApi(String baseUrl, Class<T> service, Context context) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(service);
    }

    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder().addInterceptor(chain -> {
                Request request = chain.request();
                String host = System.getProperty(HOST_PROPERTY);
                if (host == null || host.isEmpty()) {
                    return chain.proceed(request);
                }
                HttpUrl target = HttpUrl.get(host);
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme()).host(target.host()).port(target.port()).build();
                return chain.proceed(request.newBuilder().url(url).build());
            }).build();
        }
        return client;
    }
}
