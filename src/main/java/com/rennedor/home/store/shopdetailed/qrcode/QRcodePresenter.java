/*
 * Sends the QR code request with user_id and store_id values and hands the reply to the view,
 * choosing the callback by the response's isOk flag.
 */
package com.rennedor.home.store.shopdetailed.qrcode;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class QRcodePresenter extends BasePresenter<QRcodeContract.IView> implements QRcodeContract.IPresenter {
    public QRcodePresenter(QRcodeContract.IView iBaseView) {
        super(iBaseView);
    }

    @Override
    public void codeQR(String userId, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", userId);
        map.put("store_id", id);
        // bindToLifecycle ends the subscription with the view's lifecycle. Both a non-ok reply and
        // a stream error reach onQRcodeError; for a stream error it gets the exception message,
        // which may be null.
        RetrofitFactory.getInstance().getHttpApi().requestQRcode(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(bean -> {
                    if (bean.isOk()) {
                        view.onQRcodeBean(bean);
                    } else {
                        view.onQRcodeError(bean.getMsg());
                    }
                }, e -> view.onQRcodeError(e.getMessage()));
    }
}
