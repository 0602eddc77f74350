/*
 * Loads one settlement record by id from the API. It unwraps the reply through ResponseData and
 * binds the subscription to the view's lifecycle via provider. The record, or a failure, goes back
 * to the view.
 */
package com.rennedor.main.fragment.mine.record;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class RecordDetailsPresenter extends BasePresenter<RecordDetailsContract.IView> implements RecordDetailsContract.IPresenter {

    public RecordDetailsPresenter(RecordDetailsContract.IView v) {
        super(v);
    }

    @Override
    public void getSettleInfo(String id) {
        getApi().getSettleInfo(id)
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(recordBean -> {
                    view.getSettleInfoSuccess(recordBean);
                }, throwable -> {
                    // The throwable goes to ResponseData.e first. The view is then told, so it can
                    // hide its loading dialog.
                    ResponseData.e(throwable);
                    view.getSettleInfoFail();
                });
    }
}
