/*
 * Contract between the new-role screen and its presenter: fetching the role list for the base-role
 * choices, and creating a role from a name, remark, cashier flag and role id, with paired success
 * and error callbacks.
 */
package com.rennedor.home.staff.addstaff.newrole;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;

import java.util.List;

public interface NewRoleContract {
    interface  IView extends IFunction{
        void onAddRoleBean(BaseBean<List<AddRoleBean>> addRoleBean);
        void onAddRoleError(String msg);
        void onNewRoleBean(BaseBean baseBean);
        void onNewRoleError(String msg);
    }
    interface IPresenter extends com.rennedor.base.IPresenter{
        void codeAddRole();
        void codeNewRole(String user, String remark, String cashier,String roleId);
    }
}
