/*
 * Kinds of network work: ordinary requests, file downloads and file uploads.
 */
package com.rennedor.network;

public enum NetType {
    /**
     * 普通网络请求
     */

    NORMAL,
    /**
     * 下载文件
     */

    DOWNLOAD,
    /**
     * 上传文件
     */

    UPLOAD

}
