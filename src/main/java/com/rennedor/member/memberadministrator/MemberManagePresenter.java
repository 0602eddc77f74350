package com.rennedor.member.memberadministrator;

import com.rennedor.base.BasePresenter;

/**
 * The view is supplied by MemberManageActivity.createPresenter and handed on to BasePresenter.
 */
public class MemberManagePresenter extends BasePresenter<MemberManageContract.IView> implements MemberManageContract.IPresenter {

    public MemberManagePresenter(MemberManageContract.IView iView) {
        super(iView);
    }

    @Override
    public void onMemberHead() {
    }
}
