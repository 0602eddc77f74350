package com.rennedor.homes.reconciliation.selectstaff;

import com.rennedor.base.BasePresenter;

/**
 * Presenter for the staff picker. The view is handed to BasePresenter when it is constructed.
 */
public class SelectStaffPresenter extends BasePresenter<SelectStaffContract.IView> implements SelectStaffContract.IPresenter {

    public SelectStaffPresenter(SelectStaffContract.IView mView) {
        super(mView);
    }

    @Override
    public void codeStaff(String store_id, String group_id, String page) {
    }
}
