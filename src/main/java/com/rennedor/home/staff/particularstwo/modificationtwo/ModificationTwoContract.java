/*
 * Contract of the staff edit screen. The presenter loads the current account info and sends a
 * staff member's changes. The view receives that account info and a success call.
 */
package com.rennedor.home.staff.particularstwo.modificationtwo;

import com.rennedor.base.IFunction;
import com.rennedor.login.login.bean.AccountInfo;

public interface ModificationTwoContract {

    interface IView extends IFunction {

        void getAccountInfo(AccountInfo info);

        void onModifySuccess();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {

        void getAccountInfo();

        /**
         * The ints are passed to the server as given. An empty password keeps the old one, as the
         * presenter shows.
         */
        void modifySeller(String id, String name, String cellphone, int userGroup, String storeId,
                          String password, int takeAway, int refundMoney);
    }
}
