/*
 * Fetches the newest version from the server through a Retrofit API built per call, parses the
 * reply text as JSON and compares its versionName with the installed one part by part. A newer
 * version opens the update dialog on the top activity and reports UPDATE. Otherwise the result is
 * LATEST, and any request error or unusable reply goes through onFail as FAIL.
 */
package com.rennedor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.rennedor.BaseApplication;
import com.rennedor.base.BaseUrl;
import com.rennedor.dialog.UpdateAppDialog;
import com.rennedor.interfaceutils.InterfaceUtils;
import com.rennedor.network.NetServerApi;
import com.rennedor.retrofitUtils.RetrofitFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查更新：服务器给出的版本比当前 versionName 新时弹出更新框。
 * 回调结果：UPDATE 有新版本，LATEST 已是最新，FAIL 检查失败。
 */
public class UpdateManager {

    public static final int FAIL = -1;
    public static final int LATEST = 0;
    public static final int UPDATE = 1;

    private static UpdateManager instance;

    private UpdateManager() {
    }

    public static synchronized UpdateManager getInstance() {
        if (instance == null) {
            instance = new UpdateManager();
        }
        return instance;
    }

    /**
     * 服务器返回 JSON 文本：versionName、content、downloadUrl、forceUpdate
     */
    public void checkUpdateInfo(boolean showToast, InterfaceUtils<Integer> callback) {
        String current = getVersionName(BaseApplication.sAppContext);
        Map<String, String> map = new HashMap<>();
        map.put("type", "android");
        map.put("version", current);
        getApi().requestUpData(map)
                .toObservable()
                .compose(RxUtil.io())
                .subscribe(result -> {
                    JsonObject info = GsonUtils.fromJson(result, JsonObject.class);
                    // Empty or unreadable text makes fromJson return null, so it counts as a
                    // failed check, the same as a reply without versionName.
                    if (info == null || !info.has("versionName")) {
                        onFail(showToast, callback);
                        return;
                    }
                    String newest = info.get("versionName").getAsString();
                    // Example: newest 1.10.0 against current 1.9.2 compares 1 with 1, then 10 with
                    // 9, giving 1, so the dialog shows.
                    if (compareVersion(newest, current) > 0) {
                        // The dialog is tried before the callback, and UPDATE is reported even
                        // when no activity could show it.
                        showDialog(info, newest);
                        callBack(callback, UPDATE);
                    } else {
                        if (showToast) {
                            ToastUtil.showToast("当前已是最新版本");
                        }
                        callBack(callback, LATEST);
                    }
                }, throwable -> onFail(showToast, callback));
    }

    private void showDialog(JsonObject info, String newest) {
        Activity activity = BaseApplication.getTopActivity();
        // Without a live top activity there is nowhere to attach the dialog, so it is skipped.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Absent optional fields default to a dismissible dialog with empty text and no download
        // address.
        boolean force = info.has("forceUpdate") && info.get("forceUpdate").getAsBoolean();
        String content = info.has("content") ? info.get("content").getAsString() : "";
        String url = info.has("downloadUrl") ? info.get("downloadUrl").getAsString() : "";
        new UpdateAppDialog(activity, force).setMessage(new UpdateAppDialog.onSubmitListener() {
            @Override
            public void onConfirm() {
                // Confirming opens the download address with an ACTION_VIEW intent; with no
                // address the tap does nothing here.
                if (!TextUtils.isEmpty(url)) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                }
            }

            @Override
            public void onCancel() {
            }
        }, "发现新版本V" + newest + "\n" + content);
    }

    private void onFail(boolean showToast, InterfaceUtils<Integer> callback) {
        if (showToast) {
            ToastUtil.showToast("检查更新失败，请稍后重试");
        }
        callBack(callback, FAIL);
    }

    private void callBack(InterfaceUtils<Integer> callback, int result) {
        if (callback != null) {
            callback.getData(result);
        }
    }

    /**
     * Built afresh on every check, with the app base URL, the Gson converter and the RxJava2
     * adapter.
     */
    private NetServerApi getApi() {
        return new Retrofit.Builder()
                .client(RetrofitFactory.getOkHttpBuilder().build())
                .baseUrl(BaseUrl.getAppUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(NetServerApi.class);
    }

    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // A missing or unreadable versionName becomes "", which compareVersion reads as 0, so
            // any server version above 0 counts as newer.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 按点分的数字逐段比较，大于 0 表示 v1 更新
     */
    private static int compareVersion(String v1, String v2) {
        String[] a = v1.split("\\.");
        String[] b = v2.split("\\.");
        // Missing trailing parts count as 0, so 1.2 and 1.2.0 are equal; a part that is not a
        // number also counts as 0.
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? toInt(a[i]) : 0;
            int y = i < b.length ? toInt(b[i]) : 0;
            if (x != y) {
                return x - y;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
