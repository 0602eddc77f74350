/*
 * Sends the two forgot-password requests and hands the results back to the view. codeForget posts
 * the mobile and reports either the success bean or a message. requestForgetCode posts mobile and
 * verify_code and passes the whole reply bean on, leaving the ok or error check to the view.
 */
package com.rennedor.main.home.forget;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class ForgetPresenter extends BasePresenter<ForgetContract.IView> implements ForgetContract.IPresenter {
    public ForgetPresenter(ForgetContract.IView IView) {
        super(IView);
    }

    /**
     * 忘记密码初验证
     * @param mobile
     */
    @Override
    public void codeForget(String mobile) {
        // Form keys must match what the server expects: "mobile" here, and "mobile" plus
        // "verify_code" in requestForgetCode.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        RetrofitFactory.getInstance().getHttpApi().requestForget(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(bean -> {
                    // A non-ok reply and a stream error both end in onForgetError, so the view can
                    // tell them apart only by the message.
                    if (bean.isOk()) {
                        view.onForgetBean(bean);
                    } else {
                        view.onForgetError(bean.getMsg());
                    }
                }, e -> view.onForgetError(e.getMessage()));
    }

    @Override
    public void requestForgetCode(String mobile,String verify_code) {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("verify_code", verify_code);
        // Unlike codeForget, every reply reaches onForgetCodeSuccess whatever its status; only a
        // stream error goes to onForgetCodeError.
        RetrofitFactory.getInstance().getHttpApi().requestForgetVerify(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onForgetCodeSuccess, e -> view.onForgetCodeError(e.getMessage()));
    }
}
