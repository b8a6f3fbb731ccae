/*
 * Supplies Retrofit service proxies that parse JSON with Gson and return RxJava 3 Observables, all
 * sharing one OkHttp client. The token is read inside the interceptor when each request is sent,
 * so a login or logout stored later takes effect on the next call without rebuilding anything.
 */
package com.jalretec.huabai.ui.utile.network;

import com.jalretec.huabai.BuildConfig;
import com.jalretec.huabai.ui.utile.SharedPreUtils;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API services. The base URL is BuildConfig.BASE_URL unless the system property
 * huabai.base_url names another server; the stored "authtoken" goes with every request.
 */
public class RetrofitManager {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("token", SharedPreUtils.getInstance().getString("authtoken")).build()))
            .build();

    /**
     * Builds a fresh Retrofit and reads the system property on every call, so a base URL set
     * before a call applies to it; Retrofit requires that URL to end in a slash.
     */
    public static <T> T createApi(Class<T> service) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("huabai.base_url", BuildConfig.BASE_URL))
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }
}
