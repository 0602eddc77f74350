/*
 * Stand-in for AMap's GeocodeSearch (a cloud service): answers every reverse geocode with what a
 * person or test handed in.
 *
 * Hook: GeocodeSearch.setRegeocodeAnswer(RegeocodeAddress address, int code)
 *   every later getFromLocationAsyn(query) calls onRegeocodeSearched(new RegeocodeResult(query,
 *   address), code) on the main looper. 1000 is AMap's success code. Until set: null address, 1000.
 *   GeocodeSearch.getLastQuery() gives the last query asked.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int code);

        void onGeocodeSearched(GeocodeResult result, int code);
    }

    private static RegeocodeAddress answer;
    private static int answerCode = 1000;
    private static RegeocodeQuery lastQuery;

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public static void setRegeocodeAnswer(RegeocodeAddress address, int code) {
        answer = address;
        answerCode = code;
    }

    public static RegeocodeQuery getLastQuery() {
        return lastQuery;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        lastQuery = query;
        final RegeocodeResult result = new RegeocodeResult(query, answer);
        final int code = answerCode;
        main.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, code);
        });
    }
}
