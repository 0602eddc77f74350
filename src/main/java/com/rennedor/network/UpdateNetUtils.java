/*
 * Prepares an OkHttp Call, once per instance, for a fixed JSON address, with the request carrying
 * a cache-control header built from the directives set below. The constructor does all the work.
 * getInstance hands out one lazily created shared instance, and getCall returns that instance's
 * Call, which OkHttp lets run only once.
 */
package com.rennedor.network;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.concurrent.TimeUnit;

public class UpdateNetUtils {

    Call call;
    CacheControl cache;
    private String requestUrl = "https://public.paydemo.example/app/download/android/v.json";

    public UpdateNetUtils() {
        CacheControl.Builder cacheBuilder = new CacheControl.Builder();
        cacheBuilder.noCache();//不使用缓存，全部走网络

        cacheBuilder.noStore(); //不使用缓存，也不存储缓存

        cacheBuilder.noTransform(); //禁止转码

        cacheBuilder.maxAge(10, TimeUnit.MILLISECONDS);// 指示客户机可以接收生存期不大于指定时间的响应。

        cacheBuilder.maxStale(10, TimeUnit.SECONDS); //指示客户机可以接收超出超时期间的响应消息

        cacheBuilder.minFresh(10,TimeUnit.SECONDS); //指示客户机可以接收响应时间小于当前时间加上指定时间的响应。

        cache = cacheBuilder.build();
        Request.Builder requestBuilder = new Request.Builder();
        requestBuilder.cacheControl(cache);
        requestBuilder.url(requestUrl);
        Request request = requestBuilder.build();
        call = new OkHttpClient().newCall(request);
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization runs once, so all callers share one instance.
     */
    private static class SingletonHolder {
        private static final UpdateNetUtils INSTANCE = new UpdateNetUtils();
    }

    public static UpdateNetUtils getInstance() {
        return SingletonHolder.INSTANCE;
    }


    public Call getCall() {
        return call;
    }
}
