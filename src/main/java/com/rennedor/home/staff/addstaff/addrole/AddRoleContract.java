/*
 * Defines the calls between the role-list screen and its presenter: one fetch request and the
 * success and error callbacks it reports to.
 */
package com.rennedor.home.staff.addstaff.addrole;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;

import java.util.List;

public interface AddRoleContract {
    interface  IView extends IFunction{
        void onAddRoleBean(BaseBean<List<AddRoleBean>> addRoleBean);
        void onAddRoleError(String msg);
    }
    interface IPresenter extends com.rennedor.base.IPresenter{
        void codeAddRole();
    }
}
