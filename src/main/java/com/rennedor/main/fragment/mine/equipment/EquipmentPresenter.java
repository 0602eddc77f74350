package com.rennedor.main.fragment.mine.equipment;

import com.rennedor.base.BasePresenter;

/**
 * Presenter for the equipment screen; the constructor hands the view to BasePresenter.
 */
public class EquipmentPresenter extends BasePresenter<EquipmentContract.IView> implements EquipmentContract.IPresenter{
    public EquipmentPresenter(EquipmentContract.IView view) {
        super(view);
    }

    @Override
    public void requestEquipment(String pid, String store_id) {
    }
}
