/*
 * Makes two requests for the new-role screen. One fetches the role list with no parameters, and
 * the other posts a new role built from the form values. Each request is bound to the provider's
 * lifecycle, and results and failure messages go back to the matching view callbacks.
 */
package com.rennedor.home.staff.addstaff.newrole;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class NewRolePresenter extends BasePresenter<NewRoleContract.IView> implements NewRoleContract.IPresenter {
    public NewRolePresenter(NewRoleContract.IView iView) {
        super(iView);
    }


    @Override
    public void codeAddRole() {
        // Same request as the role-list screen's presenter; the result feeds the base-role radio
        // buttons.
        RetrofitFactory.getInstance().getHttpApi().requestAddrole(new HashMap<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onAddRoleBean, e -> view.onAddRoleError(e.getMessage()));
    }

    @Override
    public void codeNewRole(String user, String remark, String cashier,String roleId) {
        // Form values map to request keys as name, remark, hascash and pid; for example ("Clerk",
        // "", "1", "5") sends name=Clerk, remark empty, hascash=1, pid=5, so the chosen role id
        // travels under the pid key.
        Map<String, String> map = new HashMap<>();
        map.put("name", user);
        map.put("remark", remark);
        map.put("hascash", cashier);
        map.put("pid", roleId);
        // On failure the view gets the throwable's message, which may be null, and the activity
        // shows it in a toast.
        RetrofitFactory.getInstance().getHttpApi().requestNewRole(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onNewRoleBean, e -> view.onNewRoleError(e.getMessage()));
    }
}
