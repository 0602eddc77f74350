/*
 * Pairs the view callbacks for showing a code image or an error with presenter requests made by
 * store id or staff id.
 */
package com.rennedor.main.fragment.mine.code;

public interface StoreCodeContract {
    interface IView extends com.rennedor.base.IView {

        void getStoreCodeUrl(StoreCodeBean bean);

        void getStoreCodeUrlError(String msg);

        void hideLoading();

        void showLoading();

    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void getStaffCode(String staffId);

        void getStoreCode(String storeId);

    }

}
