/*
 * Declares what the filter screen and its presenter expect of each other: the presenter loads a
 * staff list, and the view receives it through onShowStaffeList or is told through error that
 * loading failed.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import com.rennedor.base.IFunction;
import com.rennedor.home.staff.bean.StaffBean;

import java.util.List;

public interface SearchContract {

    interface IView extends IFunction {

        void onShowStaffeList(List<StaffBean.ListsBean> lists);
        void error();

    }

    interface IPresenter extends com.rennedor.base.IPresenter {

        void getStaffList();
    }

}
