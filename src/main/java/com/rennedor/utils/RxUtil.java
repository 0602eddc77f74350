package com.rennedor.utils;

import e.a.a0.a;
import e.a.m;

/**
 * Rx的工具类
 */

public class RxUtil {


    //处理网络请求的异步线程
    public static <T> m<T,T> io() {
        return upstream ->upstream
                .b(a.b())
                .c(a.b())
                .a(io.reactivex.android.c.a.a());
    }
    //开启异步线程处理返回逻辑
    public static <T> m<T,T> back() {
        return upstream ->upstream
                .b(a.c())
                .c(a.c())
                .a(a.c());
    }
}
