/*
 * Declares the staff list contract: the view receives a staff bean or an error message, plus pages
 * of sellers with a refresh flag, and the presenter loads a seller page by query, user type and
 * store.
 */
package com.rennedor.home.staff;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.staff.bean.StaffBean;
import com.rennedor.network.bean.SellerRecords;

import java.util.List;

public interface StaffContract {
    interface IView extends IFunction {
        void onStaffBean(BaseBean<StaffBean> bean);

        void onStaffError(String msg);

        void onShowSellerList(List<SellerRecords.Seller> list, boolean isRefresh);

        void onGetSellerListFailed();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void getSellerList(String query, int usertype, String storeId, boolean isRefresh);
    }
}
