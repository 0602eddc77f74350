/*
 * Stand-in for AMap's PoiSearch (a cloud service): answers every search with what a person or test
 * handed in.
 *
 * Hook: PoiSearch.setAnswer(List<PoiItem> pois, int code)
 *   every later searchPOIAsyn() calls onPoiSearched(result, code) on the main looper, the result
 *   holding a fresh copy of pois. 1000 is AMap's success code. Until set: no places, 1000.
 *   PoiSearch.getLastQuery() gives the last query searched.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public int getPageNum() { return pageNum; }
    }

    private static List<PoiItem> answer = new ArrayList<>();
    private static int answerCode = 1000;
    private static Query lastQuery;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public static void setAnswer(List<PoiItem> pois, int code) {
        answer = pois == null ? new ArrayList<>() : new ArrayList<>(pois);
        answerCode = code;
    }

    public static Query getLastQuery() {
        return lastQuery;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        lastQuery = query;
        final PoiResult result = new PoiResult(query, new ArrayList<>(answer));
        final int code = answerCode;
        main.post(() -> {
            if (listener != null) listener.onPoiSearched(result, code);
        });
    }
}
