/*
 * Fetches the role list for the view and delivers the response to onAddRoleBean or the failure
 * message to onAddRoleError.
 */
package com.rennedor.home.staff.addstaff.addrole;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;

public class AddrolePresenter extends BasePresenter<AddRoleContract.IView> implements AddRoleContract.IPresenter {
    public AddrolePresenter(AddRoleContract.IView iView) {
        super(iView);
    }


    @Override
    public void codeAddRole() {
        // Sends an empty parameter map; the subscription is bound to the provider's lifecycle, so
        // callbacks stop once that lifecycle ends, and the error callback receives the throwable's
        // message, which may be null.
        RetrofitFactory.getInstance().getHttpApi().requestAddrole(new HashMap<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onAddRoleBean, e -> view.onAddRoleError(e.getMessage()));
    }

}
