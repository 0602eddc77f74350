/*
 * Sends the add-device screen's three requests through RetrofitFactory's HTTP API. Each request is
 * a string map whose values are the caller's arguments passed through StringUtil.isNull. Every
 * call is composed with RxUtil.io() and the provider's bindToLifecycle(), then subscribes. A reply
 * goes to the matching IView success callback and an error's message to its error callback. The
 * view and provider fields come from BasePresenter.
 */
package com.rennedor.main.fragment.mine.equipment.add;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class AddPosPresenter extends BasePresenter<AddPosContract.IView> implements AddPosContract.IPresenter {
    public AddPosPresenter(AddPosContract.IView mIView) {
        super(mIView);

    }

    @Override
    public void codeStore(String user_id, String status) {
        Map<String, String> map = new HashMap<>();
        // Keys must match the server's form field names; the status value here is the activity's
        // fixed "1".
        map.put("user_id", StringUtil.isNull(user_id));
        map.put("status", StringUtil.isNull(status));
        RetrofitFactory.getInstance().getHttpApi().requestStore(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onStoreBean, e -> view.onStoreError(e.getMessage()));
    }

    @Override
    public void requestAddEquipment(String devicename, String user_id, String store_id) {
        Map<String, String> map = new HashMap<>();
        map.put("devicename", StringUtil.isNull(devicename));
        map.put("user_id", StringUtil.isNull(user_id));
        map.put("store_id", StringUtil.isNull(store_id));
        RetrofitFactory.getInstance().getHttpApi().requestEquipmentAdd(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::equipmentSuccessAdd, e -> view.equipmentErrorAdd(e.getMessage()));
    }

    @Override
    public void requestAuthmachine(String store_id, String pid, String value, String user_id) {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", StringUtil.isNull(store_id));
        map.put("pid", StringUtil.isNull(pid));
        map.put("value", StringUtil.isNull(value));
        map.put("user_id", StringUtil.isNull(user_id));
        RetrofitFactory.getInstance().getHttpApi().requestAuthmachine(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::Successhmachine, e -> view.hmachineError(e.getMessage()));
    }

}
