package com.rennedor.main.home.modification;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;
import com.xxxifan.ktlib.SignUtilKt;

import e.a.u.c_2;

public class ModificationPresenter extends BasePresenter<ModificationContract.IView> implements ModificationContract.IPresenter {

    public ModificationPresenter(ModificationContract.IView view) {
        super(view);
    }

    @Override
    public void modifyPass(String pass, String oldpass) {
        getApi()
                .modifyPass(SignUtilKt.md5(pass),SignUtilKt.md5(oldpass))
                .c(new ResponseData())
                .a(RxUtil.io())
                .a(provider.bindToLifecycle())
                .a(rn -> {
                    view.onModifySuccess();
                }, (c_2<Throwable>) ResponseData::e);
    }
}
