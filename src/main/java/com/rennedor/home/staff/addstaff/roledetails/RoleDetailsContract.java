/*
 * Declares the role-details screen's presenter calls, which load the role list and delete a role
 * by id, and the view callbacks that receive each result or error message.
 */
package com.rennedor.home.staff.addstaff.roledetails;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;

import java.util.List;

public interface RoleDetailsContract {
    interface IPresenter extends com.rennedor.base.IPresenter {
        void codeAddRole();
        /**
         * Used for deleting: the presenter sends only this id.
         */
        void codeRoleDetails(String id);
    }

    interface IView extends IFunction {
        void onAddroleBean(BaseBean<List<AddRoleBean>> baseBean);
        void onAddroleError(String message);

        void onRoleDetailsBean(BaseBean baseBean);
        void onNewRoleDetailsError(String message);
    }
}
