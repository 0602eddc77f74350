package com.rennedor.main.fragment.mine.equipment.equipmentdelete;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the device screen's three requests through the shared Retrofit API and hands each result
 * back to the view. Each method builds a form map and passes every value through
 * StringUtil.isNull. It then composes RxUtil.io() and the provider's lifecycle binding before
 * subscribing. The emitted BaseBean goes to the matching success callback and a thrown error's
 * message to the matching error callback; checking isOk is left to the view.
 */
public class EquipmentDelPresenter extends BasePresenter<EquipmentDelContract.IView> implements EquipmentDelContract.IPresenter {

    public EquipmentDelPresenter( EquipmentDelContract.IView view) {
        super(view);
    }

    @Override
    public void requestEquipmentDel(String store_id, String id , String pid) {
        Map<String, String> map = new HashMap<>();
        // Delete needs store, device and pid; the edit call below sends no pid, and the unbind
        // call sends no store.
        map.put("store_id", StringUtil.isNull(store_id));
        map.put("id", StringUtil.isNull(id));
        map.put("pid", StringUtil.isNull(pid));
        RetrofitFactory.getInstance().getHttpApi().requestEquipmentDel(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::equipmentSuccessDel, e -> view.equipmentErrorDel(e.getMessage()));
    }

    @Override
    public void requestEquipmentEdit(String shop_Id, String id) {
        Map<String, String> map = new HashMap<>();
        // The chosen store is sent under the key store_id even though the parameter is named
        // shop_Id.
        map.put("store_id", StringUtil.isNull(shop_Id));
        map.put("id", StringUtil.isNull(id));
        RetrofitFactory.getInstance().getHttpApi().requestEquipmentModify(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::equipmentSuccessEdit, e -> view.equipmentErrorEdit(e.getMessage()));
    }

    @Override
    public void requestSljUntying(String pid, String id) {
        Map<String, String> map = new HashMap<>();
        map.put("pid", StringUtil.isNull(pid));
        map.put("id", StringUtil.isNull(id));
        RetrofitFactory.getInstance().getHttpApi().requestUnbindmachine(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::SljUntyingSuccess, e -> view.SljUntyingError(e.getMessage()));
    }
}
