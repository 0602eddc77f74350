/*
 * Provides reusable transformers that set which threads an Observable chain runs on; callers apply
 * them with compose.
 */
package com.rennedor.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Rx的工具类
 */

public class RxUtil {


    //处理网络请求的异步线程
    public static <T> ObservableTransformer<T,T> io() {
        // Subscribes and unsubscribes on the IO scheduler and delivers results on the Android main
        // thread.
        return upstream ->upstream
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    //开启异步线程处理返回逻辑
    public static <T> ObservableTransformer<T,T> back() {
        // Every stage runs on a new thread, including result delivery, so downstream code must not
        // touch views.
        return upstream ->upstream
                .subscribeOn(Schedulers.newThread())
                .unsubscribeOn(Schedulers.newThread())
                .observeOn(Schedulers.newThread());
    }
}
