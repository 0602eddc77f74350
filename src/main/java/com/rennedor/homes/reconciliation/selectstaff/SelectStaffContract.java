/*
 * Contract between the staff picker and its presenter: codeStaff requests one page for a store and
 * group, answered by onStaffBean on success or onStaffError.
 */
package com.rennedor.homes.reconciliation.selectstaff;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.staff.bean.StaffBean;

public interface SelectStaffContract {



    interface IView extends IFunction {

        void onStaffBean(BaseBean<StaffBean> bean);

        void onStaffError(String error);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void codeStaff(String store_id, String group_id, String page);
    }
}
