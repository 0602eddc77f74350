/*
 * Contract for the member-dashboard feature. The view receives either the parsed response or an
 * error message. The presenter exposes a single load call. The model, when implemented, pushes the
 * response into a supplied DisposableObserver.
 */
package com.rennedor.member.memberadministrator;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IBaseModel;
import com.rennedor.base.IFunction;
import com.rennedor.member.bean.MemberBean;

import io.reactivex.observers.DisposableObserver;

public interface MemberManageContract {

    interface IView extends IFunction {
        void onMemberHeadSuccess(BaseBean<MemberBean> beans);

        void onMemberHeadError(String s);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void onMemberHead();

    }

    interface IModel extends IBaseModel {
        /**
         * The observer receives the full BaseBean wrapper, so success checks happen in the caller.
         */
        void onMemberHead(DisposableObserver<BaseBean<MemberBean>> observer);
    }
}
