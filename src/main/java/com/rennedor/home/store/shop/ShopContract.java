/*
 * Pairs the store-list screen with its presenter: getStoreList loads the stores and hands them to
 * the view's onShowStoreList.
 */
package com.rennedor.home.store.shop;

import com.rennedor.base.IFunction;
import com.rennedor.network.bean.StoreRecords;

import java.util.List;

public interface ShopContract {

    interface IView extends IFunction {
        void onShowStoreList(List<StoreRecords.StoreInfo> storeList);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void getStoreList();
    }
}
