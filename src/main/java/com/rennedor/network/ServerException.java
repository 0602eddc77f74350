/*
 * A business failure from the server, keeping its code beside the message.
 */
package com.rennedor.network;

/**
 * 服务器返回的业务错误
 */
public class ServerException extends RuntimeException {

    public String code;

    public ServerException(String code, String msg) {
        super(msg);
        this.code = code;
    }
}
