/*
 * Turns the screen's fetch and delete requests into API calls and reports the results to the view.
 * Both methods parse the String id with Long.parseLong, so a null or non-numeric id throws
 * NumberFormatException before any call is made. Each stream maps the response through
 * ResponseData, applies RxUtil.io(), binds to provider's lifecycle, and sends errors to
 * ResponseData::e.
 */
package com.rennedor.home.staff.particularstwo;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;

public class ParticularsTwoPresenter extends BasePresenter<ParticularsTwoContract.IView> implements ParticularsTwoContract.IPresenter {

    public ParticularsTwoPresenter(ParticularsTwoContract.IView view) {
        super(view);
    }

    @Override
    public void getStaffDetail(String id) {
        getApi().getSellerInfo(Long.parseLong(id))
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(data -> {
                    view.onShowStaffInfo(data);
                }, ResponseData::e);
    }

    @Override
    public void delStaff(String id) {
        getApi().delSeller(Long.parseLong(id))
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(data -> {
                    // The deletion response value is ignored, and only a successful emission
                    // triggers the callback.
                    view.onDelStaff();
                }, ResponseData::e);
    }
}
