/*
 * Pairs the role-edit screen with its presenter: IPresenter starts the role-list and save
 * requests, and IView receives each result or error message.
 */
package com.rennedor.home.staff.addstaff.preserve;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;

import java.util.List;

public class PreserveContract {


    interface IPresenter extends com.rennedor.base.IPresenter {
        void codeAddRole();
        /**
         * pid carries the chosen role id, and notes is sent as remark.
         */
        void codePreserve(String id,String name,String notes,String cashier,String pid);
    }

    interface IView extends IFunction {
        void onAddRoleBean(BaseBean<List<AddRoleBean>> baseBean);
        void onAddroleError(String message);

        void onPreserveBean(BaseBean baseBean);
        void onPreserveError(String message);

    }
}
