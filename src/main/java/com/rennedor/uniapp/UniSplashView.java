package com.rennedor.uniapp;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.dcloud.feature.sdk.Interface.IDCUniMPAppSplashView;

/**
 * 小程序启动时的过渡页
 */
public class UniSplashView implements IDCUniMPAppSplashView {

    private FrameLayout splashView;

    @Override
    public View getSplashView(Context context, String appId) {
        splashView = new FrameLayout(context);
        splashView.setBackgroundColor(Color.WHITE);
        return splashView;
    }

    @Override
    public void onCloseSplash(ViewGroup rootView) {
        if (rootView != null && splashView != null) {
            rootView.removeView(splashView);
        }
    }
}
