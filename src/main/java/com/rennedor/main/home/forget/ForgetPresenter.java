package com.rennedor.main.home.forget;

import com.rennedor.base.BasePresenter;

public class ForgetPresenter extends BasePresenter<ForgetContract.IView> implements ForgetContract.IPresenter {
    /**
     * The view is handed to BasePresenter.
     */
    public ForgetPresenter(ForgetContract.IView IView) {
        super(IView);
    }

    /**
     * 忘记密码初验证
     * @param mobile
     */
    @Override
    public void codeForget(String mobile) {

    }

    @Override
    public void requestForgetCode(String mobile,String verify_code) {

    }
}
