/*
 * Reads and writes the merchant app config through the API, passing each request through
 * RxUtil.io() and the lifecycle provider's binding before subscribing. Success results go to the
 * view, and stream errors are handed to ResponseData::e.
 */
package com.rennedor.main.fragment.mine.voice;

import com.rennedor.base.BasePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.ToastUtil;

public class VoicePresenter extends BasePresenter<VoiceContract.IView> implements VoiceContract.IPresenter {

    public VoicePresenter(VoiceContract.IView view) {
        super(view);
    }

    @Override
    public void getMerchantAppConfig() {
        getApi().getMerchantAppConfig()
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(bean -> {
                    // The data payload is forwarded without an isOk check, unlike the setter
                    // below, so the view must cope with whatever getData returns.
                    view.getMerchantAppConfigSuccess(bean.getData());
                }, ResponseData::e);
    }

    @Override
    public void setMerchantAppConfig(int type, int voiceSwitch) {
        getApi().setMerchantAppConfig(type, voiceSwitch)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(bean -> {
                    // On a failed response only the server message is shown as a toast; the view
                    // is never told, so any UI it changed earlier keeps its state.
                    if (bean.isOk()) {
                        view.setMerchantAppConfigSuccess();
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, ResponseData::e);
    }
}
