/*
 * Builds the parameter map for a paged seller list request, storing each value as a string.
 */
package com.rennedor.network.query;

import android.text.TextUtils;

import java.util.HashMap;

public class SellersQuery extends HashMap<String, String> {

    public static int PAGE_SIZE = 10;

    public SellersQuery(int page, String storeId,int userType, String keyword){
        put("page", "" + page);
        put("size", "" + PAGE_SIZE);
        put("storeId", "" + storeId);
        // A userType of 0 is sent as an empty value; 3, for example, is sent as "3".
        put("userType", ""+(userType == 0?"":userType));
        if (!TextUtils.isEmpty(keyword)) {
            put("keyword", keyword);
        }
    }
    public void setSize(int size){
        put("size", "" +size);
    }

}
