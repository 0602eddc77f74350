/*
 * Pairs the scan screen with its presenter. The unbind request reports back through
 * VerificationSuccess with the server bean, or through VerificationError with a message.
 */
package com.rennedor.main.fragment.mine.equipment.scan;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.main.fragment.mine.bean.UntyingBean;

public interface ScanContract {
    interface IView extends IFunction {
        void VerificationError(String msg);
        void VerificationSuccess(BaseBean<UntyingBean> popuBankBean);

    }
    interface IPresenter extends com.rennedor.base.IPresenter {
        //扫码解绑刷脸设备
        void requestSljDel(String userId, String serialNo);

    }
}
