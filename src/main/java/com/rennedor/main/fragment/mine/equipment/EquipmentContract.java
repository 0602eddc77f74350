/*
 * Connects the device list screen to its presenter: the presenter loads by pid and store id, and
 * the view receives either the response or an error message.
 */
package com.rennedor.main.fragment.mine.equipment;

import com.rennedor.base.BaseBean;
import com.rennedor.main.fragment.mine.bean.EquipmmentBean;

import java.util.List;

public interface EquipmentContract {
    interface IView extends com.rennedor.base.IView {
        void equipmentError(String errorMsg);

        void equipmentSuccess(BaseBean<List<EquipmmentBean>> baseBean);
    }

    interface  IPresenter extends com.rennedor.base.IPresenter{
        void requestEquipment(String pid, String store_id);
    }
}
