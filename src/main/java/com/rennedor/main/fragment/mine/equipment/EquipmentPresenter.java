/*
 * Loads the device list for a pid and store id and hands the result to the view. Both values go
 * through StringUtil.isNull before they are put into the query map.
 */
package com.rennedor.main.fragment.mine.equipment;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class EquipmentPresenter extends BasePresenter<EquipmentContract.IView> implements EquipmentContract.IPresenter{
    public EquipmentPresenter(EquipmentContract.IView view) {
        super(view);
    }

    @Override
    public void requestEquipment(String pid, String store_id) {
        Map<String, String> map = new HashMap<>();
        map.put("pid", StringUtil.isNull(pid));
        map.put("store_id", StringUtil.isNull(store_id));
        // bindToLifecycle ties the request to the provider's lifecycle, so a reply that comes
        // after that lifecycle ends is not delivered. An error reaches the view only as its
        // message, which may be null.
        RetrofitFactory.getInstance().getHttpApi().requestEquipment(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::equipmentSuccess, e -> view.equipmentError(e.getMessage()));
    }
}
