/*
 * Pairs the QR code screen with its presenter. The view calls codeQR with a user id and a store
 * id, and the presenter answers through onQRcodeBean on success or onQRcodeError otherwise.
 */
package com.rennedor.home.store.shopdetailed.qrcode;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.store.shopdetailed.qrcode.bean.QRcodeBean;

public interface QRcodeContract {

    interface IPresenter extends com.rennedor.base.IPresenter {
        void codeQR(String userId,String id);

    }

    interface IView extends IFunction {

        void onQRcodeBean(BaseBean<QRcodeBean> bean);

        void onQRcodeError(String errorMsg);
    }

}
