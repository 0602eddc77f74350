/*
 * Contract for the service message list: the presenter loads it, and the view shows the records or
 * stops its refresh on failure.
 */
package com.rennedor.main.fragment.service;

import com.rennedor.base.IPresenter;
import com.rennedor.base.IView;
import com.rennedor.network.bean.HomeRecordMessage;

public interface MessageContract {

    interface Presenter extends IPresenter {
        void getMessageList();
    }

    interface View extends IView{

        void onShowMessageList(HomeRecordMessage recordMessage);
        void onErorr();

    }

}
