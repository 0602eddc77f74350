/*
 * Runs the receipts screen's network requests and reports each outcome to the view. The
 * constructor builds a separate Retrofit aimed at the pay base URL, which serves rates, payments,
 * order info and status; the cashier check goes through the base class's getApi instead. Every
 * request runs through RxUtil.io and is bound to the lifecycle provider. onDestroy drops the pay
 * Retrofit, so the pay methods must not be called afterwards.
 */
package com.rennedor.home.receipts;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.rennedor.base.BasePresenter;
import com.rennedor.base.BaseUrl;
import com.rennedor.network.PayApi;
import com.rennedor.network.ResponseData;
import com.rennedor.network.ServerException;
import com.rennedor.network.bean.PayResult;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.GsonUtils;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.ToastUtil;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.HashMap;
import java.util.Map;

public class ReceiptsPresenter extends BasePresenter<ReceiptsContract.IView> implements
    ReceiptsContract.IPresenter {

  /**
   * Built once per presenter and shared by the pay requests; a fresh PayApi proxy is created on
   * each call.
   */
  private Retrofit payTrofit;

  public ReceiptsPresenter(ReceiptsContract.IView view) {
    super(view);
    // Reuses the shared OkHttp client setup with a different base URL, using Gson for bodies and
    // RxJava2 call adapters.
    Retrofit.Builder builder = new Retrofit.Builder();
    builder.client(RetrofitFactory.getOkHttpBuilder().build());
    builder.addConverterFactory(GsonConverterFactory.create());
    builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
    builder.baseUrl(BaseUrl.getPayUrl());
    payTrofit = builder.build();

  }


  @Override
  public void getHuabeiRates() {
    // Errors are logged through ResponseData.e, then reported as onGetRatesFailed with no message.
    payTrofit.create(PayApi.class)
        .getHuabeiPeriods().map(new ResponseData<>())
        .compose(RxUtil.io()).compose(provider.bindToLifecycle())
        .subscribe(list -> {
          view.onHuabeiRates(list);

        }, throwable -> {
          ResponseData.e(throwable);
          view.onGetRatesFailed();
        });

  }

  @Override
  public void checkIsCashier( String cashierId) {
    getApi()
        .checkIsCashier(cashierId).map(new ResponseData<>())
        .compose(RxUtil.io()).compose(provider.bindToLifecycle())
        .subscribe(rn-> view.checkIsCashier(),e-> view.checkIsCashierError(e.getMessage()));
  }

  @Override
  public void payOrder(String payMoney, String authCode, String subject, String mark,
      String tradeType,int period,String storeID) {
    // Only non-null strings and a positive period go into the body. storeId, deviceType,
    // deviceCode and sence are always sent.
    Map<String, Object> map = new HashMap<>();
    if (payMoney != null) {
      map.put("payMoney", payMoney);
    }if (authCode != null) {
      map.put("authCode", authCode);
    }if (subject != null) {
      map.put("subject", subject);
    }if (mark != null) {
      map.put("mark", mark);
    }if (tradeType != null) {
      map.put("tradeType", tradeType);
    }
    if (period>0){
      map.put("huanbeiPeriod",""+period);
    }
    map.put("storeId",""+storeID);
    map.put("deviceType", "app");
    map.put("deviceCode", "");
    map.put("sence", "1");
    // No ResponseData mapping here, because the raw code, msg and data are inspected below.
    payTrofit.create(PayApi.class)
        .payOrder(map)
        .compose(RxUtil.io()).compose(provider.bindToLifecycle())
        .subscribe(bean -> {
          // A missing data payload is treated as an error whatever the code, using msg or a fixed
          // fallback text.
          if (bean.data == null) {
            if (!TextUtils.isEmpty(bean.getMsg())) {
              view.onPayError(bean.getMsg());
            } else {
              view.onPayError("操作失败");
            }
          } else {
            // Code "100008" sends the parsed order number to onPayPolling instead of onPaySuccess.
            // If parsing yields null, no callback runs.
            if ("100008".equals(bean.code)) {
              PayResult payResult = GsonUtils
                  .fromJson(bean.data + "", PayResult.class);
              if (payResult != null) {
                view.onPayPolling(payResult.getOrderNo());
              }
            } else {
              if (bean.isOk()) {
                PayResult payResult = GsonUtils
                    .fromJson(bean.data + "", PayResult.class);
                if (payResult != null) {
                  view.onPaySuccess(payResult.getOrderNo());
                }
              } else {
                if (!TextUtils.isEmpty(bean.getMsg())) {
                  view.onPayError(bean.getMsg());
                } else {
                  view.onPayError("操作失败");
                }
              }
            }

          }
        }, throwable -> {
          // A ServerException surfaces its own message; any other failure shows the fixed
          // fallback. Every failure is logged.
          if (throwable instanceof ServerException) {
            view.onPayError(throwable.getMessage());
          } else {
            view.onPayError("操作失败");
          }
          ResponseData.e(throwable);
        });


  }

  @Override
  public void getOrderInfo(String orderNo) {
    payTrofit.create(PayApi.class)
        .getOrderInfo(orderNo)
        .map(new ResponseData<>()).compose(RxUtil.io()).compose(provider.bindToLifecycle())
        .subscribe(bean -> {
          // Failures are only logged, and the view gets no callback.
          view.onPollSuccess(bean);
        }, ResponseData::e);

  }

  @Override
  public void getOrderStatus(String orderNo) {
    payTrofit.create(PayApi.class)
        .getOrderStatus(orderNo).map(new ResponseData<>())
        .compose(RxUtil.io())
        .compose(provider.bindToLifecycle())
        .subscribe(bean -> {
          // Only status 3 reports success; any other status produces no callback, so repeating the
          // request is the caller's job.
          if (bean.getStatus() == 3) {
            view.onPollSuccess(bean);
          }
        }, throwable -> {
          ToastUtil.showToast(throwable.getMessage());
          // Every error is shown as a toast. A ServerException cancels the payment unless its code
          // is "100005", and other errors never cancel.
          if (throwable instanceof ServerException) {
            if (!"100005".equals(((ServerException) throwable).code)) {
              view.cancelPay();
            }
          }
        });
  }

  @Override
  public void onDestroy(LifecycleOwner owner) {
    super.onDestroy(owner);
    // Nulled after the base cleanup, so any later pay request throws a NullPointerException.
    payTrofit = null;
  }

}
