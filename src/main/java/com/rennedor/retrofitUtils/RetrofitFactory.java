package com.rennedor.retrofitUtils;

import android.text.TextUtils;

import com.rennedor.BaseApplication;
import com.rennedor.base.BaseUrl;
import com.rennedor.utils.SpUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import okio.BufferedSink;
import okio.Okio;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.TimeUnit;

/**
 * Retrofit 实例，请求带上登录 token
 */
public class RetrofitFactory {

    private static final int TIMEOUT = 30;
    public static boolean mIsCanRefresh = true;
    private static RetrofitFactory instance;
    private Retrofit retrofit;

    private RetrofitFactory() {
        changeBaseUrl(BaseUrl.getAppUrl());
    }

    public static synchronized RetrofitFactory getInstance() {
        if (instance == null) {
            instance = new RetrofitFactory();
        }
        return instance;
    }

    public static OkHttpClient.Builder getOkHttpBuilder() {
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    String token = SpUtil.getSpString("token");
                    if (!TextUtils.isEmpty(token)) {
                        request.header("Authorization", "Bearer " + token);
                    }
                    return chain.proceed(request.build());
                });
    }

    public void changeBaseUrl(String url) {
        retrofit = new Retrofit.Builder()
                .client(getOkHttpBuilder().build())
                .baseUrl(url)
                // A File answer (the push sound) is the body saved in the cache folder; the rest is JSON.
                .addConverterFactory(new Converter.Factory() {
                    @Override
                    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
                        if (type != File.class) {
                            return null;
                        }
                        return body -> {
                            File file = File.createTempFile("push", null, BaseApplication.getContext().getCacheDir());
                            try (ResponseBody in = body; BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                                sink.writeAll(in.source());
                            }
                            return file;
                        };
                    }
                })
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public NewApi getNewApi() {
        return retrofit.create(NewApi.class);
    }

    public HttpApi getHttpApi() {
        return retrofit.create(HttpApi.class);
    }

    public <T> void toSubscribe(Observable<T> observable, Observer<T> observer) {
        observable.subscribeOn(Schedulers.io())
                  .unsubscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(observer);
    }
}
