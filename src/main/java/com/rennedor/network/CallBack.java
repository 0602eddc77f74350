package com.rennedor.network;

import e.a.s.b;

/**
 * Every hook is a no-op, so callers override only the ones they need.
 */
public class CallBack<T> {

    public void onStart(b disposable) {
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
