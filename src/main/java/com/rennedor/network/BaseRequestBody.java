/*
 * A request body that declares no content type and writes no bytes. toString uses Gson to turn the
 * runtime object's fields into JSON, so fields declared in a subclass appear in the string.
 */
package com.rennedor.network;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.io.IOException;

import okio.BufferedSink;

public class BaseRequestBody extends RequestBody {

    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {

    }


    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
