package com.rennedor.network;

import com.rennedor.base.BaseUrl;
import com.rennedor.retrofitUtils.RetrofitFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

public class UploadApi {

    private static final int DEFAULT_TIMEOUT = 10;
    private static Retrofit retrofit;
    /**
     * Read once when the class initializes, so a later change in what BaseUrl.getAppUrl() returns
     * is not picked up here.
     */
    private final static String HOST = BaseUrl.getAppUrl();

    /**
     * Builds the Retrofit on first use and returns the same one afterwards, on the app's client
     * (which carries the login token) with the read timeout set to DEFAULT_TIMEOUT (10) seconds.
     */
    private static Retrofit getApiRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder builder = RetrofitFactory.getOkHttpBuilder();
            builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            Retrofit.Builder builder1 = new Retrofit.Builder();
            builder1.client(builder.build());
            builder1.baseUrl(HOST);
            builder1.addConverterFactory(GsonConverterFactory.create());
            builder1.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            retrofit = builder1.build();
        }
        return retrofit;
    }

    /**
     * Asks the shared Retrofit for a NetServerApi on every call.
     */
    public static NetServerApi getApiService() {
        return getApiRetrofit().create(NetServerApi.class);
    }

    public static String getHOST() {
        return HOST;
    }
}
