/*
 * Generic server reply holding a code, a message and a payload of type T. isOk compares SUCCESS
 * with code, so a null code counts as an error.
 */
package com.rennedor.base;

/**
 * 接口返回的统一结构：code 为 "000000" 时成功
 */
public class BaseBean<T> {

    public static final String SUCCESS = "000000";

    public String code;
    public String msg;
    public T data;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isOk() {
        return SUCCESS.equals(code);
    }

    public boolean isError() {
        return !isOk();
    }
}
