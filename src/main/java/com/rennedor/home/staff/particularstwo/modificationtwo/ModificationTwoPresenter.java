/*
 * Presenter for loading account info and saving staff edits. Each request maps the reply through
 * ResponseData and composes RxUtil.io. It is bound to the view's lifecycle, so no result reaches a
 * destroyed screen. Failures go to ResponseData::e rather than to the view.
 */
package com.rennedor.home.staff.particularstwo.modificationtwo;

import android.text.TextUtils;

import com.rennedor.BaseApplication;
import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;
import com.xxxifan.ktlib.SignUtilKt;

public class ModificationTwoPresenter extends BasePresenter<ModificationTwoContract.IView> implements ModificationTwoContract.IPresenter {

    public ModificationTwoPresenter(ModificationTwoContract.IView view) {
        super(view);
    }

    @Override
    public void getAccountInfo() {
        // ResponseData turns the reply into its payload. Failures end in ResponseData::e and the
        // view is not told.
        getApi().getAccountInfo()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(info -> {
                    // The info is stored app-wide before the view gets it, so anything reading
                    // BaseApplication afterwards sees the fresh values.
                    BaseApplication.setAccountInfo(info);
                    view.getAccountInfo(info);
                }, ResponseData::e);
    }

    //编辑员工，密码为空时不修改
    @Override
    public void modifySeller(String id, String name, String cellphone, int userGroup, String storeId,
                             String password, int takeAway, int refundMoney) {
        // A null or empty password is sent as "". Any other password is sent as its MD5 hash,
        // never as plain text.
        getApi().modifySeller(id, name, cellphone, userGroup, storeId,
                TextUtils.isEmpty(password) ? "" : SignUtilKt.md5(password), takeAway, refundMoney)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(rn -> view.onModifySuccess(), ResponseData::e);
    }
}
