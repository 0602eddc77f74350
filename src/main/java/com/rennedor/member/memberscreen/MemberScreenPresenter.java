package com.rennedor.member.memberscreen;

import com.rennedor.base.BasePresenter;

//会员筛选
public class MemberScreenPresenter extends BasePresenter<MemberScreenContract.IView> implements MemberScreenContract.Presenter {

    /**
     * Built in the activity's createPresenter, with that activity as its view.
     */
    public MemberScreenPresenter(MemberScreenContract.IView mView) {
        super(mView);
    }

    //获取门店列表
    @Override
    public void codeStore(String user_id, String hint) {

    }

    //获取员工
    @Override
    public void codeStaff(String store_id, String group_id, String page) {

    }
}
