/*
 * Loads the home message list and passes the mapped records to the view, or calls onErorr on any
 * stream error so the view can stop its refresh.
 */
package com.rennedor.main.fragment.service;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class MessagePresenter extends BasePresenter<MessageContract.View> implements MessageContract.Presenter {

    public MessagePresenter(MessageContract.View view) {
        super(view);
    }

    @Override
    public void getMessageList() {
        getApi().getHomeMessageList()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(recordMessage -> {
                    view.onShowMessageList(recordMessage);
                },throwable -> {
                    view.onErorr();
                });
    }
}
