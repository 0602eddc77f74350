/*
 * Callback pair receiving either a success string or an error string.
 */
package com.rennedor.retrofitUtils;

/**
 * 成功返回一个String 失败也返回String
 */
public interface OnSuccessAndFaultListener {

    void onSuccess(String success);

    void onFault(String errorMsg);
}
