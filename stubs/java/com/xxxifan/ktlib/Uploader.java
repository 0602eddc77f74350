/*
 * Stand-in for ktlib's Uploader: upload(file) POSTs the file as multipart/form-data (form field
 * "file", file name kept) to the URL with OkHttp, when the returned Observable is subscribed, and
 * emits the okhttp3.Response (the caller reads and closes body()). An I/O failure is the error.
 */
package com.xxxifan.ktlib;

import java.io.File;
import java.net.URLConnection;

import io.reactivex.Observable;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class Uploader {

    private static final OkHttpClient client = new OkHttpClient();
    private final HttpUrl url;

    public Uploader(HttpUrl url) {
        this.url = url;
    }

    public Uploader(String url) {
        this(HttpUrl.get(url));
    }

    public Observable<Response> upload(File file) {
        return Observable.fromCallable(() -> {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody part = RequestBody.create(MediaType.get(type != null ? type : "application/octet-stream"), file);
            MultipartBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file", file.getName(), part)
                    .build();
            return client.newCall(new Request.Builder().url(url).post(body).build()).execute();
        });
    }
}
