/*
 * Presenter that loads the member dashboard summary through the shared Retrofit API and hands the
 * result to its IView. The view and provider it uses come from BasePresenter.
 */
package com.rennedor.member.memberadministrator;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;

import java.util.HashMap;

public class MemberManagePresenter extends BasePresenter<MemberManageContract.IView> implements MemberManageContract.IPresenter {

    public MemberManagePresenter(MemberManageContract.IView iView) {
        super(iView);
    }

    @Override
    public void onMemberHead() {
        // The request is sent with an empty parameter map. RxUtil.io is composed before the
        // lifecycle binding, and bindToLifecycle ends the stream with the provider's lifecycle.
        // The full response goes to the view, while a failure passes only the Throwable's message,
        // which can be null.
        RetrofitFactory.getInstance().getHttpApi().requestmemberhead(new HashMap<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onMemberHeadSuccess, e -> view.onMemberHeadError(e.getMessage()));
    }
}
