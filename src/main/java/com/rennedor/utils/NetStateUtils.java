package com.rennedor.utils;

import com.rennedor.retrofitUtils.NetUtil;

/**
 * Network check of the broadcast diagnosis screen.
 */
public class NetStateUtils {

    public static boolean networkIsAvailable() {
        return NetUtil.isNetworkConnected();
    }
}
