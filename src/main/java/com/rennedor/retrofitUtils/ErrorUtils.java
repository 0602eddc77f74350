/*
 * Handles failed server responses in the UI. doError shows the server message as a toast, except
 * for code "401". For "401" it shows a dialog, and confirming it closes every activity tracked by
 * ActivityManagerUtils, clears the USERINFO preferences and opens LoginActivity. quitlogin runs
 * the same cleanup once a signed quit request reports success.
 */
package com.rennedor.retrofitUtils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.rennedor.base.BaseBean;
import com.rennedor.login.login.LoginActivity;
import com.rennedor.network.RequestEncryption;
import com.rennedor.utils.ActivityManagerUtils;
import com.rennedor.utils.ToastUtil;

import io.reactivex.observers.DisposableObserver;

import java.util.TreeMap;

public class ErrorUtils {
    String msg = null;
    String registrationId;

    /**
     * The cleanup runs only when the response is ok; errors are ignored.
     */
    private void quitlogin(String registrationId, Context context) {
        TreeMap<String, String> stringStringTreeMap = new TreeMap<>();
        stringStringTreeMap.put("time", RequestEncryption.requestTimeStamp());
        String id = registrationId;
        stringStringTreeMap.put("registrationId", id);
        // The signature is computed over time and registrationId before "sign" is added, so it
        // never covers itself; the TreeMap gives sorted key order.
        String sign = RequestEncryption.encrypt(stringStringTreeMap);
        stringStringTreeMap.put("sign", sign);
        RetrofitFactory.getInstance().toSubscribe(
                RetrofitFactory.getInstance().getHttpApi().requestQuit(stringStringTreeMap), new DisposableObserver<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (baseBean.isOk()) {
                    ActivityManagerUtils.getManager().finishAllActivity();
                    SharedPreferences preferences = context.getSharedPreferences("USERINFO",
                            Context.MODE_PRIVATE);
                    if (preferences != null) {
                        // commit writes synchronously, so the stored user data is gone before the
                        // login screen starts.
                        preferences.edit().clear().commit();
                    }
                    Intent intent = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * error is the status code as a string; msg is shown only for codes other than "401".
     */
    public void doError(Context context, String error, String msg) {

        switch (error) {
            case "401":
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setTitle("提示");
                builder.setMessage("你的账号在其他地方登录，请重新登录");
                // The cleanup waits for the confirm button, so closing the dialog any other way
                // leaves the session as it is.
                builder.setPositiveButton("确认", (dialog, which) -> {
                    ActivityManagerUtils.getManager().finishAllActivity();
                    SharedPreferences preferences = context.getSharedPreferences("USERINFO",
                            Context.MODE_PRIVATE);
                    if (preferences != null) {
                        preferences.edit().clear().commit();
                    }
                    context.startActivity(new Intent(context, LoginActivity.class));
                });
                builder.show();

                break;
            default:
                ToastUtil.showToast(context, msg);
        }

    }
}
