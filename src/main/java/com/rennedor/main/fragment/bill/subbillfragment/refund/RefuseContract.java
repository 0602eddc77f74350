/*
 * Pairs the refund presenter with its view: the presenter fetches details by order number and
 * answers through showRefuseDetail or getError.
 */
package com.rennedor.main.fragment.bill.subbillfragment.refund;

import com.rennedor.base.IPresenter;
import com.rennedor.base.IView;
import com.rennedor.bean.RefuseBean;

public class RefuseContract {
    public interface Presenter extends IPresenter {

        void getRefuseDetails(String order_no);
    }

    public interface Iview extends IView {
        void showRefuseDetail(RefuseBean bean);//显示退款详情

        void getError(String err);
    }
}
