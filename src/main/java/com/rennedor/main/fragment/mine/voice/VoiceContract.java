/*
 * Pairs a view that receives the merchant's voice app config, or a confirmation after a change,
 * with a presenter that reads and writes that config.
 */
package com.rennedor.main.fragment.mine.voice;

import com.rennedor.bean.VoiceCashBean;

public interface VoiceContract {
    interface IView extends com.rennedor.base.IView {

        void getMerchantAppConfigSuccess(VoiceCashBean bean);

        void setMerchantAppConfigSuccess();
    }

    interface IPresenter extends com.rennedor.base.IPresenter {
        void getMerchantAppConfig();

        void setMerchantAppConfig(int type, int voiceSwitch);
    }
}
