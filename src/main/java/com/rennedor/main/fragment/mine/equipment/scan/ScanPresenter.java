package com.rennedor.main.fragment.mine.equipment.scan;

import com.rennedor.base.BasePresenter;

/**
 * Presenter tied to the scan view passed to its constructor.
 */
public class ScanPresenter extends BasePresenter<ScanContract.IView> implements ScanContract.IPresenter {

    public ScanPresenter(ScanContract.IView iViews) {
        super(iViews);
    }


    @Override
    public void requestSljDel(String userId, String serialNo) {
    }
}
