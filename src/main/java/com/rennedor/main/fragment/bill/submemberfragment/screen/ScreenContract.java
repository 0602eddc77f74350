/*
 * Declares the contract between the screen activity and its presenter: the presenter starts store
 * and staff requests, and the view receives each result or an error message through a matching
 * pair of callbacks.
 */
package com.rennedor.main.fragment.bill.submemberfragment.screen;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IPresenter;
import com.rennedor.home.staff.bean.StaffBean;
import com.rennedor.home.store.bean.StoreBean;

import java.util.List;

public interface ScreenContract {
   interface IView extends com.rennedor.base.IView {
        void onStoreBean(BaseBean<List<StoreBean>> bean);

        void onStoreError(String error);

        void onStaffBean(BaseBean<StaffBean> bean);

        void onStaffError(String error);
    }

   interface Presenter extends IPresenter {
        void codeStaff(String shopId, String groupName, String type);

        void codeStore(String type, String account);
    }
}
