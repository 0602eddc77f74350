/*
 * Declares the contract between the add-device screen and its presenter. IPresenter holds three
 * requests: store list, plain device add and authorised machine add. IView receives a BaseBean
 * callback for each reply and a String callback for each error.
 */
package com.rennedor.main.fragment.mine.equipment.add;

import com.rennedor.base.BaseBean;
import com.rennedor.home.store.bean.StoreBean;

import java.util.List;

public interface AddPosContract {
    interface IView extends com.rennedor.base.IView {
        //获取店铺
        void onStoreBean(BaseBean<List<StoreBean>> baseBean);
        void onStoreError(String error);

        //添加设备结果
        void equipmentSuccessAdd(BaseBean baseBean);
        void equipmentErrorAdd(String error);


        /**
         * Reply and error callbacks for requestAuthmachine.
         */
        void Successhmachine(BaseBean baseBean);
        void hmachineError(String error);
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        /**
         * 请求店铺
         * @param user_id
         * @param status
         */

        void codeStore(String user_id,String status);

        /**
         * 添加设备
         * @param store_id
         */
         void requestAddEquipment(String devicename, String user_id, String store_id);

        /**
         * 添加设备
         * @param store_id  门店
         * @param pid
         */
        void requestAuthmachine(String store_id,String pid, String value, String user_id);
    }
}
