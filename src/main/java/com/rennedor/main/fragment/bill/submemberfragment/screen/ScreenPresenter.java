package com.rennedor.main.fragment.bill.submemberfragment.screen;

import com.rennedor.base.BasePresenter;

/**
 * Presenter for the screen filter. It hands its view to BasePresenter.
 */
public class ScreenPresenter extends BasePresenter<ScreenContract.IView> implements ScreenContract.Presenter {
    public ScreenPresenter(ScreenContract.IView view) {
        super(view);
    }

    @Override
    public void codeStaff(String shopId, String groupName, String type) {

    }

    @Override
    public void codeStore(String type, String account) {

    }
}
