/*
 * Submits a password change. modifyPass hashes both passwords with md5, calls the API, and unwraps
 * the reply through ResponseData. A success is reported to the view's onModifySuccess, and any
 * error goes to ResponseData.e. The request is tied to the provider's lifecycle.
 */
package com.rennedor.main.home.modification;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;
import com.xxxifan.ktlib.SignUtilKt;

import io.reactivex.functions.Consumer;

public class ModificationPresenter extends BasePresenter<ModificationContract.IView> implements ModificationContract.IPresenter {

    public ModificationPresenter(ModificationContract.IView view) {
        super(view);
    }

    @Override
    public void modifyPass(String pass, String oldpass) {
        // The new password's hash is sent first and the old one's second, matching this method's
        // parameter order.
        getApi()
                .modifyPass(SignUtilKt.md5(pass),SignUtilKt.md5(oldpass))
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(rn -> {
                    view.onModifySuccess();
                }, (Consumer<Throwable>) ResponseData::e);
    }
}
