/*
 * Base request callback whose five hooks do nothing, so a subclass overrides only the ones it
 * needs. onStart receives a Disposable that can cancel the work.
 */
package com.rennedor.network;

import io.reactivex.disposables.Disposable;

public class CallBack<T> {

    public void onStart(Disposable disposable) {
    }

    public void onFinish() {
    }

    public void onSuccess(T result) {
    }

    public void onNetError() {
    }

    public void onFailure(Throwable e) {
    }
}
