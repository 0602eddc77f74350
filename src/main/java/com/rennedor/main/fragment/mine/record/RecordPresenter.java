/*
 * Fetches the record list for the given m and y from the API. It unwraps the reply with
 * ResponseData and ties the subscription to the lifecycle through provider. The list or a failure
 * is reported to RecordContract's view.
 */
package com.rennedor.main.fragment.mine.record;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class RecordPresenter extends BasePresenter<RecordContract.IView> implements RecordContract.IPresenter {

    public RecordPresenter(RecordContract.IView v) {
        super(v);
    }

    @Override
    public void getRecordList(String m, String y) {
        getApi().getRecordList(m, y)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(recordContractBean -> {
                    view.getRecordListSuccess(recordContractBean);
                }, throwable -> {
            // The error goes to ResponseData.e before getRecordListFail, so the view only has to
            // reset its own state.
            ResponseData.e(throwable);
            view.getRecordListFail();
        });
    }
}
