/*
 * A response body that reports no content type, a length of zero and no source. toString uses Gson
 * to turn the runtime object's fields into JSON, so a subclass that adds fields gets a readable
 * dump.
 */
package com.rennedor.network;

import androidx.annotation.Nullable;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

public class BaseResponseBody extends ResponseBody {

    @Nullable
    @Override
    public MediaType contentType() {
        return null;
    }

    @Override
    public long contentLength() {
        return 0;
    }

    @Override
    public BufferedSource source() {
        return null;
    }


    @Override
    public String toString() {
        return new Gson().toJson(this);
    }
}
