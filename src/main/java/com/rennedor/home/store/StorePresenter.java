package com.rennedor.home.store;

import com.rennedor.base.BasePresenter;

/**
 * Holds the view passed in at construction and serves the activity's codeStore calls.
 */
public class StorePresenter extends BasePresenter<StoreContract.IView> implements StoreContract.IPresenter {
    public StorePresenter(StoreContract.IView view) {
        super(view);
    }

    @Override
    public void codeStore(String id) {
    }
}
