/*
 * Presenter for the remark screen that only hands its view to BasePresenter and adds no behaviour
 * of its own.
 */
package com.rennedor.home.receipts.remark;

import com.rennedor.base.BasePresenter;

public class RemarkPresenter extends BasePresenter<RemarkContract.IView> implements RemarkContract.IPresenter {
    public RemarkPresenter(RemarkContract.IView view) {
        super(view);
    }
}
