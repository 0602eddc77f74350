package com.rennedor.main.fragment.mine.equipment.equipmentdelete;

import com.rennedor.base.BaseBean;

/**
 * Pairs presenter requests with view callbacks for the device screen: each of the three requests
 * (delete, store edit, face-machine unbind) has one success method taking the server's BaseBean
 * and one error method taking a message.
 */
public interface EquipmentDelContract {

    interface IView extends com.rennedor.base.IView {

        void equipmentSuccessDel(BaseBean baseBeanobj);
        void equipmentErrorDel(String error);

        void equipmentSuccessEdit(BaseBean baseBeanobj);
        void equipmentErrorEdit(String error);

        void SljUntyingSuccess(BaseBean baseBean);
        void SljUntyingError(String error);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {

        void requestEquipmentDel(String store_id,String id ,String pid);

        void requestSljUntying(String pid,String id );

        void requestEquipmentEdit(String shop_Id,String id);
    }
}
