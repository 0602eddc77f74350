/*
 * Contract for adding staff: the presenter creates a seller with account, password, name, phone,
 * role, store and two 0/1 permission flags, and fetches the current account. The view hears of a
 * successful add and of the fetched account.
 */
package com.rennedor.home.staff.addstaff;

import com.rennedor.base.IFunction;
import com.rennedor.login.login.bean.AccountInfo;

public interface AddStaffContract {
    interface IView extends IFunction {
        void onAddSuccess();

        void getAccountInfo(AccountInfo info);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {

        void addSeller(String name, String password, String userName, String cellphone,
                       int userGroup, String storeId, int takeAway, int refundMoney);

        void getAccountInfo();
    }
}
