/*
 * Sends the two load requests for the filter screen and passes results back to the view. Each
 * method builds a string map of form parameters, passing every value through StringUtil.isNull. It
 * then sends the map through the shared HTTP API, applies RxUtil.io() and ties the subscription to
 * provider's lifecycle. Success goes to the matching view callback and failure to the error
 * callback with only the exception message, which can be null.
 */
package com.rennedor.member.memberscreen;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

//会员筛选
public class MemberScreenPresenter extends BasePresenter<MemberScreenContract.IView> implements MemberScreenContract.Presenter {

    public MemberScreenPresenter(MemberScreenContract.IView mView) {
        super(mView);
    }

    //获取门店列表
    @Override
    public void codeStore(String user_id, String hint) {
        // Keys are user_id and status, and the status value is the hint argument the activity
        // passes in.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", StringUtil.isNull(user_id));
        map.put("status", StringUtil.isNull(hint));
        RetrofitFactory.getInstance().getHttpApi().requestStore(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onStoreBean, e -> view.onStoreError(e.getMessage()));
    }

    //获取员工
    @Override
    public void codeStaff(String store_id, String group_id, String page) {
        // Keys are store_id, group_id and page, all as strings. The request goes through
        // requestSmsLists, and its result is delivered to onStaffBean.
        Map<String, String> map = new HashMap<>();
        map.put("store_id", StringUtil.isNull(store_id));
        map.put("group_id", StringUtil.isNull(group_id));
        map.put("page", StringUtil.isNull(page));
        RetrofitFactory.getInstance().getHttpApi().requestSmsLists(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::onStaffBean, e -> view.onStaffError(e.getMessage()));
    }
}
