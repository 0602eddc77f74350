/*
 * Runs the role-details requests through the shared Retrofit API with RxUtil.io() and the
 * lifecycle provider applied. Results and error messages are passed to the view.
 */
package com.rennedor.home.staff.addstaff.roledetails;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class RoleDetailsPresenter extends BasePresenter<RoleDetailsContract.IView> implements RoleDetailsContract.IPresenter {
    public RoleDetailsPresenter(RoleDetailsContract.IView view) {
        super(view);
    }

    @Override
    public void codeAddRole() {
        // An empty map requests the role list with no parameters.
        RetrofitFactory.getInstance().getHttpApi().requestAddrole(new HashMap<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onAddroleBean, e -> view.onAddroleError(e.getMessage()));
    }

    @Override
    public void codeRoleDetails(String id) {
        // The delete request carries only the role id, under the key "id".
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        RetrofitFactory.getInstance().getHttpApi().requestRoleDetails(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onRoleDetailsBean, e -> view.onNewRoleDetailsError(e.getMessage()));
    }
}
