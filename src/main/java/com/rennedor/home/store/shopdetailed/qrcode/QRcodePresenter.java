package com.rennedor.home.store.shopdetailed.qrcode;

import com.rennedor.base.BasePresenter;

/**
 * Built in QRcodeActivity.createPresenter, which passes the activity itself as the view.
 */
public class QRcodePresenter extends BasePresenter<QRcodeContract.IView> implements QRcodeContract.IPresenter {
    public QRcodePresenter(QRcodeContract.IView iBaseView) {
        super(iBaseView);
    }

    @Override
    public void codeQR(String userId, String id) {

    }
}
