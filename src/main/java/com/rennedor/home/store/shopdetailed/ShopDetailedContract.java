/*
 * Pairs the store-detail screen with its presenter. The presenter loads details or changes a
 * store's status and reports back through the view's callbacks, keeping success and error separate
 * for each request.
 */
package com.rennedor.home.store.shopdetailed;

import com.rennedor.base.BaseBean;
import com.rennedor.base.IFunction;
import com.rennedor.home.store.shopdetailed.bean.ShopDetailedBean;

public interface ShopDetailedContract {
    interface IView extends IFunction {
        @Override
        void hideLoadingDialog();

        void onShopDetailedBean(BaseBean<ShopDetailedBean> baseBean);

        void onShopDetailedError(String message);

        void onStateSucceed(BaseBean bean);

        void onStateError(String message);

        void showDialog();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        //详情
        void codeShopDetailed(String store_id);

        //状态接口
        void codeState(String mark, String id);
    }

}
