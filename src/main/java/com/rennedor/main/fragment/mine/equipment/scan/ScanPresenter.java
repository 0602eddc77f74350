/*
 * Sends the scan-to-unbind request for a user and serial and hands the outcome to the view.
 */
package com.rennedor.main.fragment.mine.equipment.scan;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class ScanPresenter extends BasePresenter<ScanContract.IView> implements ScanContract.IPresenter {

    public ScanPresenter(ScanContract.IView iViews) {
        super(iViews);
    }


    @Override
    public void requestSljDel(String userId, String serialNo) {
        // Form keys are user_id and serial, and both values first pass through StringUtil.isNull.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", StringUtil.isNull(userId));
        map.put("serial", StringUtil.isNull(serialNo));
        // Bound to the provider's lifecycle, the subscription ends when that lifecycle does. Any
        // parsed reply goes to VerificationSuccess, even one whose bean is not ok, and a thrown
        // error goes to VerificationError with its message.
        RetrofitFactory.getInstance().getHttpApi().requestUntying(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::VerificationSuccess, e -> view.VerificationError(e.getMessage()));
    }
}
