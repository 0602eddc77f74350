package com.rennedor.utils;

/**
 * EventBus message: code says what happened (1 a push arrived, the home page reloads; 2 a refund
 * was made, the bill list reloads), data is its payload.
 */
public class MessageUtils<T> {
    private final int code;
    private final T data;

    public MessageUtils(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }
}
