package com.rennedor.home.store.shopdetailed;

import com.rennedor.base.BasePresenter;

/**
 * Made by ShopDetailedActivity.createPresenter, which passes the activity in as the view.
 */
public class ShopDetailedPresenter extends BasePresenter<ShopDetailedContract.IView> implements ShopDetailedContract.IPresenter {

    public ShopDetailedPresenter(ShopDetailedContract.IView view) {
        super(view);
    }

    @Override
    public void codeShopDetailed(String store_id) {

    }

    @Override
    public void codeState(String token, String store_id) {

    }
}
