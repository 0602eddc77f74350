package com.rennedor.network;

import com.rennedor.base.BaseUrl;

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
     * Builds the Retrofit on first use and returns the same one afterwards. Only the read timeout
     * is set, to DEFAULT_TIMEOUT (10) seconds.
     */
    private static Retrofit getApiRetrofit() {
        if (retrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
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
    private static NetServerApi getApiService() {
        return getApiRetrofit().create(NetServerApi.class);
    }

    public static String getHOST() {
        return HOST;
    }
}
