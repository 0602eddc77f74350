/*
 * Requests one page of staff for a store and group, then hands the wrapped result, or the error's
 * message, back to the view.
 */
package com.rennedor.homes.reconciliation.selectstaff;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class SelectStaffPresenter extends BasePresenter<SelectStaffContract.IView> implements SelectStaffContract.IPresenter {

    public SelectStaffPresenter(SelectStaffContract.IView mView) {
        super(mView);
    }

    @Override
    public void codeStaff(String store_id, String group_id, String page) {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", StringUtil.isNull(store_id));
        map.put("group_id", group_id);
        map.put("page", page);
        // bindToLifecycle ties the subscription to provider's lifecycle, so results are not
        // delivered after that lifecycle ends.
        RetrofitFactory.getInstance().getHttpApi().requestSmsLists(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onStaffBean, e -> view.onStaffError(e.getMessage()));
    }
}
