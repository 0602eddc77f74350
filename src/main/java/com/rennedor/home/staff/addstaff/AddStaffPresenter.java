/*
 * Sends add-staff and account requests through the API with RxUtil.io() and the view's lifecycle
 * binding, unwrapping each reply with ResponseData before calling the view. Errors from either
 * request go only to ResponseData.e, so the view gets no failure callback.
 */
package com.rennedor.home.staff.addstaff;

import com.rennedor.BaseApplication;
import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;
import com.xxxifan.ktlib.SignUtilKt;

public class AddStaffPresenter extends BasePresenter<AddStaffContract.IView> implements AddStaffContract.IPresenter {
    public AddStaffPresenter(AddStaffContract.IView view) {
        super(view);
    }


    @Override
    public void addSeller(String name, String password, String userName, String cellphone,
                          int userGroup, String storeId, int takeAway, int refundMoney) {
        // The password is sent as its MD5 hash rather than as typed.
        getApi().addSeller(name, SignUtilKt.md5(password), userName, cellphone, userGroup, storeId, takeAway, refundMoney)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(rn -> {
                    view.onAddSuccess();
                }, ResponseData::e);
    }

    @Override
    public void getAccountInfo() {

        getApi().getAccountInfo()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(info -> {
                    // A non-null account replaces the app-wide stored one, but the view is called
                    // even when the account is null.
                    if (info != null) {
                        BaseApplication.setAccountInfo(info);
                    }
                    view.getAccountInfo(info);

                }, ResponseData::e);
    }
}
