/*
 * Fetches a refund record by order number and hands it, or the failure message, to the view.
 */
package com.rennedor.main.fragment.bill.subbillfragment.refund;

import com.rennedor.base.BasePresenter;
import com.rennedor.bean.RefuseBean;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class RefusePresenter extends BasePresenter<RefuseContract.Iview> implements RefuseContract.Presenter {
    public RefusePresenter(RefuseContract.Iview iview) {
        super(iview);
    }

    @Override
    public void getRefuseDetails(String order_no) {
        // The request is bound to the view's lifecycle provider before the threading transform is
        // applied; on error the view is told first, and then the throwable goes to ResponseData.e.
        getApi().getRefundDetail(order_no)
                .map(new ResponseData<RefuseBean>())
                .compose(provider.bindToLifecycle())
                .compose(RxUtil.io())
                .subscribe(bean -> view.showRefuseDetail(bean),
                        throwable -> {
                        view.getError(throwable.getMessage());
                            ResponseData.e((throwable));
                        });
    }
}
