/*
 * Sends the role-edit screen's two network requests through the shared Retrofit API. Each request
 * is composed with RxUtil.io() and the lifecycle provider from BasePresenter. The result goes to
 * the view's success callback, and an error's message goes to its error callback.
 */
package com.rennedor.home.staff.addstaff.preserve;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class PreservePresenter extends BasePresenter<PreserveContract.IView> implements PreserveContract.IPresenter {
    public PreservePresenter(PreserveContract.IView view) {
        super(view);
    }

    @Override
    public void codeAddRole() {
        RetrofitFactory.getInstance().getHttpApi().requestAddrole(new HashMap<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onAddRoleBean, e -> view.onAddroleError(e.getMessage()));
    }

    @Override
    public void codePreserve(String id, String name, String notes, String cashier, String pid) {
        // Maps the parameters onto request keys. For example, ("12","Cook","","1","5") becomes
        // id=12, name=Cook, remark=, hascash=1, pid=5.
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("remark", notes);
        map.put("hascash", cashier);
        map.put("pid", pid);
        RetrofitFactory.getInstance().getHttpApi().requestPreserve(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onPreserveBean, e -> view.onPreserveError(e.getMessage()));
    }
}
