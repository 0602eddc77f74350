package com.rennedor.main.fragment.mine.equipment.equipmentdelete;

import com.rennedor.base.BasePresenter;

/**
 * Presenter for EquipmentDelActivity. It takes the view it reports results to through
 * EquipmentDelContract.IView.
 */
public class EquipmentDelPresenter extends BasePresenter<EquipmentDelContract.IView> implements EquipmentDelContract.IPresenter {

    public EquipmentDelPresenter( EquipmentDelContract.IView view) {
        super(view);
    }

    @Override
    public void requestEquipmentDel(String store_id, String id , String pid) {
    }

    @Override
    public void requestEquipmentEdit(String shop_Id, String id) {
    }

    @Override
    public void requestSljUntying(String pid, String id) {
    }
}
