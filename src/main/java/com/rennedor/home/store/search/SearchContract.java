/*
 * Declares the two sides of the role search screen: a presenter exposing codeSearch, and a view
 * that receives either the role list wrapped in BaseBean or an error message.
 */
package com.rennedor.home.store.search;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;

import java.util.List;

public interface SearchContract {
    public static interface IPresenter extends com.rennedor.base.IPresenter {
        void codeSearch();
    }

    public static interface IView extends IFunction {
        void onSearchBean(BaseBean<List<AddRoleBean>> baseBean);

        void onSearchError(String message);
    }
}
