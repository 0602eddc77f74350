/*
 * Single-method callback for reacting when a network request is cancelled.
 */
package com.rennedor.retrofitUtils;

/**
 * 网络请求取消监听接口
 */
public interface ProgressCancelListener {

    void onCancelProgress();
}
