/*
 * Declares the two sides of the store list screen: the view receives either a server reply with
 * store records or an error message, and the presenter fetches the stores for a user id.
 */
package com.rennedor.home.store;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.store.bean.StoreBean;

import java.util.List;

public interface StoreContract {
    interface IView extends IFunction {
        void onStoreBean(BaseBean<List<StoreBean>> bean);

        void onStoreError(String error);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void codeStore(String id);
    }
}
