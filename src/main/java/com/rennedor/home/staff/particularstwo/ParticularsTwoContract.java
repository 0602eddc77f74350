/*
 * Pairs the staff detail screen's callbacks for loaded details and completed deletion with the
 * presenter's fetch and delete requests by id.
 */
package com.rennedor.home.staff.particularstwo;

import com.rennedor.base.IFunction;
import com.rennedor.network.bean.SellerInfo;

public interface ParticularsTwoContract {

    interface IView extends IFunction {

        void onShowStaffInfo(SellerInfo sellerInfo);

        void onDelStaff();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {

        void getStaffDetail(String id);

        void delStaff(String id);
    }
}
