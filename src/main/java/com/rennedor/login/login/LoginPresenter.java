/*
 * Signs a user in with a chained request: the token call must return code 000000, then its token,
 * ids and mobile are stored globally and in preferences, and account info is fetched. Once account
 * info arrives, a separate store-settings request decides which store ids become push tags and how
 * many are selected, saving both in preferences. The outer chain reports onLoginSuccess or
 * onLoginError to the view. The settings request runs on its own and does not hold up that success
 * callback.
 */
package com.rennedor.login.login;

import android.text.TextUtils;

import com.rennedor.BaseApplication;
import com.rennedor.base.BasePresenter;
import com.rennedor.bean.VoiceSettingsBean;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.ResponseData;
import com.rennedor.network.ServerException;
import com.rennedor.network.bean.LoginToken;
import com.rennedor.utils.GsonUtils;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.SpUtil;
import com.xxxifan.ktlib.SignUtilKt;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {

    public LoginPresenter(LoginContract.View view) {
        super(view);
    }

    /**
     * Shared between the settings callbacks: reset to empty on each login, then set to 0 for the
     * empty marker or to the count of selected ids, and saved as select_store_name.
     */
    String selectName;

    @Override
    public void login(String name, String pwd) {
        // The password is sent as its MD5 hash, together with the fixed password grant type and 1.
        getApi().login(name, SignUtilKt.md5(pwd), "password", 1)
            .flatMap((Function<LoginToken, ObservableSource<AccountInfo>>) token -> {
                // Any other code is thrown as ServerException, which skips the rest of the chain
                // and reaches the error handler below.
                if (!"000000".equals(token.getCode())) {
                    throw new ServerException(token.getCode(), token.getMsg());
                }
                BaseApplication.setToken(token.getAccess_token());
                BaseApplication.setUserId(token.getUserId() + "");
                SpUtil.setSpString("mobil", token.getUserMobile());
                SpUtil.setSpString("refresh_token", token.getRefresh_token());
                SpUtil.setSpString("6005", token.getUserMobile());
                // Expiry is stored as an absolute time in ms; the long literal keeps the
                // multiplication out of int overflow, e.g. expires_in 7200 adds 7,200,000 ms to
                // now.
                token.setTimeOut(System.currentTimeMillis() + token.getExpires_in() * 1000L);
                BaseApplication.setLoginToken(token);
                return getApi().getAccountInfo().map(new ResponseData<AccountInfo>());
            })
            .doOnNext((Consumer<AccountInfo>) info -> {
                BaseApplication.setAccountInfo(info);
                selectName = "";
                // Subscribed separately, so the outer chain moves on to onLoginSuccess without
                // waiting, and failures here do not affect login.
                getApi().scenarioGet(info.getUserId())
                    .map(new ResponseData<VoiceSettingsBean>())
                    .compose(RxUtil.io())
                    .subscribe(bean -> {
                        if (bean != null) {
                            String storeId = bean.getSetting();
                            /*
                             * 第一次使用不存在ids *
                             * 长度>0 全部取消 为empty *
                             * 长度>0 部分列表 多id用逗号隔开 *
                             */
                            // 初始化已选中的门店ids，未选中置空字符串
                            SpUtil.setSpString("select_store_ids", "");

                            if (!TextUtils.isEmpty(storeId)) {
                                // Backslashes are stripped so the escaped setting text parses as
                                // JSON into a VoiceBean.
                                storeId = storeId.replace("\\", "");
                                VoiceSettingsBean.VoiceBean voiceBean = GsonUtils.fromJson(storeId,
                                    VoiceSettingsBean.VoiceBean.class);
                                String vso = voiceBean.getVso();
                                if (!TextUtils.isEmpty(vso)) {
                                    if ("empty".equals(vso)) {
                                        // The literal empty marks every store deselected: no tags,
                                        // the marker stored, and a count of 0.
                                        selectName = "0";
                                        // 未选中 全部置空
                                        BaseApplication.setPushTags(info, new ArrayList<String>());
                                        SpUtil.setSpString("select_store_ids", "empty");
                                    } else {
                                        // 处理选中门店id
                                        String[] stidArr = vso.split(",");
                                        // 选中门店ids*,*分隔
                                        SpUtil.setSpString("select_store_ids", vso);

                                        // Example: vso 12,15,20 is stored as is, becomes three
                                        // tags and sets the count to 3.
                                        List<String> pushStringList = new ArrayList<>();
                                        for (String stid : stidArr) {
                                            pushStringList.add(stid);
                                        }
                                        // 选中门店id集合设为推送标签
                                        BaseApplication.setPushTags(info, pushStringList);

                                        selectName = stidArr.length + "";
                                    }
                                } else {
                                    // A missing vso, missing setting or null bean passes null
                                    // tags, and selectName stays empty.
                                    BaseApplication.setPushTags(info, null);
                                }
                            } else {
                                BaseApplication.setPushTags(info, null);
                            }
                        } else {
                            BaseApplication.setPushTags(info, null);
                        }
                        // 保存选中门店数量
                        SpUtil.setSpString("select_store_name", selectName);
                    }, throwable -> {
                        // On failure tags are set to null and whatever selectName holds, normally
                        // empty, is saved.
                        BaseApplication.setPushTags(info, null);
                        // 保存选中门店数量
                        SpUtil.setSpString("select_store_name", selectName);
                    });
            })
            .compose(RxUtil.io())
            .compose(provider.bindToLifecycle())
            .subscribe(userInfo -> {
                ((LoginContract.View) view).onLoginSuccess();
            }, e -> {
                // The error goes to ResponseData.e and then to the view as its message; the shown
                // onLoginError only hides the loading dialog.
                e.printStackTrace();
                ResponseData.e(e);
                ((LoginContract.View) view).onLoginError(e.getMessage());
            });
    }
}
