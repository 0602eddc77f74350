/*
 * Turns the filter arguments into a form map, sends it through the shared Retrofit API and hands
 * either the response or the error message back to the view.
 */
package com.rennedor.main.fragment.bill.bills.Billsfiltrate;

import com.rennedor.base.BasePresenter;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.StringUtil;

import java.util.HashMap;
import java.util.Map;

public class BillFiltratePresenter extends BasePresenter<BillFiltrateContract.IView> implements BillFiltrateContract.Presenter {

    public BillFiltratePresenter(BillFiltrateContract.IView view) {
        super(view);
    }

    @Override
    public void requestDataFiltrate(String user_id, String state, String out_trade_no, String store_id, String payWay, String starttime, String endtime, String pay_mode, int page) {
        // Every string passes through StringUtil.isNull before insertion, and the payWay argument
        // is sent under the lowercase key payway.
        Map<String, String> map = new HashMap<>();
        map.put("user_id", StringUtil.isNull(user_id));
        map.put("state", StringUtil.isNull(state));
        map.put("out_trade_no", StringUtil.isNull(out_trade_no));
        map.put("store_id", StringUtil.isNull(store_id));
        map.put("payway", StringUtil.isNull(payWay));
        map.put("starttime", StringUtil.isNull(starttime));
        map.put("endtime", StringUtil.isNull(endtime));
        map.put("pay_mode", StringUtil.isNull(pay_mode));
        map.put("page", String.valueOf(page));
        RetrofitFactory.getInstance().getHttpApi().requestDetailsScreen(map)
                .compose(RxUtil.io())
                .compose(provider.bindToLifecycle())
                .subscribe(view::requestSuccessFiltrate, e -> view.requestErrorFiltrate(e.getMessage()));
    }
}
