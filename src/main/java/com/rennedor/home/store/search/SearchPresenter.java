/*
 * Presenter for the role search screen that passes its view to BasePresenter and provides
 * codeSearch from the contract.
 */
package com.rennedor.home.store.search;

import com.rennedor.base.BasePresenter;

public class SearchPresenter extends BasePresenter<SearchContract.IView> implements SearchContract.IPresenter {
    public SearchPresenter(SearchContract.IView view) {
        super(view);
    }

    public void codeSearch() {
    }
}
