package com.rennedor.main.fragment.mine.equipment.add;

import com.rennedor.base.BasePresenter;

/**
 * Presenter for AddPosActivity, created in its createPresenter with the activity passed in as the
 * view.
 */
public class AddPosPresenter extends BasePresenter<AddPosContract.IView> implements AddPosContract.IPresenter {
    public AddPosPresenter(AddPosContract.IView mIView) {
        super(mIView);

    }

    @Override
    public void codeStore(String user_id, String status) {
    }

    @Override
    public void requestAddEquipment(String devicename, String user_id, String store_id) {
    }

    @Override
    public void requestAuthmachine(String store_id, String pid, String value, String user_id) {
    }

}
