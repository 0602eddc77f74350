package com.rennedor.network;

import com.google.gson.Gson;

import g.a0;
import g.v;

import java.io.IOException;

import okio.BufferedSink;

/**
 * toString serializes this object's fields with Gson, so subclasses print as JSON.
 */
public class BaseRequestBody extends a0 {

    @Override
    public v contentType() {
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
