/*
 * Declares the contract for the mine screen: the presenter fetches mine info, posts updates and
 * refreshes account info, and the view receives the matching success callbacks.
 */
package com.rennedor.main.fragment.mine;

import com.rennedor.main.fragment.mine.bean.MineBean;
import com.rennedor.network.CallBack;

public interface MineContract {
    interface IView extends com.rennedor.base.IView {

        void requestInfoSuccess(String string);

        void onUpDataSuccess(String obj);

        void onUpdateAccountInfo();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {

        void requestMineInfo(CallBack<MineBean> callBack);

        void requestUpData(String param, CallBack<String> callBack);

        void getAccountInfo();

    }



}
