/*
 * Defines the two sides of the member filter screen: a presenter that requests the store list and
 * the staff list, and a view that gets each result or its error message through separate
 * callbacks.
 */
package com.rennedor.member.memberscreen;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IPresenter;
import com.rennedor.home.staff.bean.StaffBean;
import com.rennedor.home.store.bean.StoreBean;

import java.util.List;

//会员筛选
public interface MemberScreenContract {

    interface Presenter extends IPresenter {

        //获取门店列表
        void codeStore(String user_id, String hint);

        //获取员工
        void codeStaff(String store_id, String group_id, String page);

    }

    interface IView extends com.rennedor.base.IView {

        //=============获取门店列表=============/////
        void onStoreBean(BaseBean<List<StoreBean>> result);

        void onStoreError(String msg);

        //=============获取员工列表=============/////
        void onStaffBean(BaseBean<StaffBean> result);

        void onStaffError(String msg);

    }
}
