/*
 * Every implementer must handle start, finish, failure and a success that carries a typed result.
 */
package com.rennedor.network;

public interface CallBack2<T> {

    void onStart();

    void onFinish();

    void onSuccess(T result);

    void onFailure(Throwable e);
}
