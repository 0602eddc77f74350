/*
 * Presenter for the mine screen that refreshes the account info stored in BaseApplication from the
 * API and tells the view when it has changed. getAccountInfo maps the response through
 * ResponseData, applies RxUtil.io() and binds the subscription to the provider's lifecycle, so the
 * subscription ends with that lifecycle.
 */
package com.rennedor.main.fragment.mine;

import com.rennedor.BaseApplication;
import com.rennedor.base.BasePresenter;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.mine.bean.MineBean;
import com.rennedor.network.CallBack;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class MinePresenter extends BasePresenter<MineContract.IView>  implements MineContract.IPresenter {

    public MinePresenter(MineContract.IView view) {
        super(view);
    }

    @Override
    public void requestMineInfo(CallBack<MineBean> callBack) {
    }

    @Override
    public void requestUpData(String uid, CallBack<String> callBack) {
    }

    @Override
    public void getAccountInfo() {
        //以保存的选择的商户门店为准
        getApi().getAccountInfo()
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(success -> {
                    // The cached account's selected store id and name are copied onto the fresh
                    // result before it replaces the cache, so a refresh keeps the chosen store;
                    // with no cached account, the server's values are stored unchanged.
                    AccountInfo accountInfo = BaseApplication.getAccountInfo();
                    if (accountInfo != null) {
                        String storeId = accountInfo.getSelectStoreId();
                        String storeName = accountInfo.getSelectStoreName();
                        success.setSelectStoreId(storeId);
                        success.setSelectStoreName(storeName);
                    }
                    BaseApplication.setAccountInfo(success);
                    // The view is notified only on success; errors go to ResponseData::e and leave
                    // the cached account as it was.
                    view.onUpdateAccountInfo();
                }, ResponseData::e);
    }


}
