/*
 * Retrofit declarations of the payment service: Huabei instalment rates, placing a scan-to-pay
 * order from a free field map, order lookup by number, and refund. Each call answers a
 * BaseBean-wrapped Observable.
 */
package com.rennedor.network;

import com.rennedor.base.BaseBean;
import com.rennedor.network.bean.HuabeiRate;
import com.rennedor.network.bean.OrderInfo;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.List;
import java.util.Map;

/**
 * 支付接口，基于 BaseUrl.getPayUrl()
 */
public interface PayApi {

    //花呗分期费率
    @POST("order/huabeiPeriods")
    Observable<BaseBean<List<HuabeiRate>>> getHuabeiPeriods();

    //扫码下单
    @FormUrlEncoded
    @POST("order/pay")
    Observable<BaseBean> payOrder(@FieldMap Map<String, Object> map);

    /**
     * Both order lookups send only orderNo as a form field, differ just in path, and answer
     * OrderInfo.
     */
    @FormUrlEncoded
    @POST("order/status")
    Observable<BaseBean<OrderInfo>> getOrderStatus(@Field("orderNo") String orderNo);

    @FormUrlEncoded
    @POST("order/info")
    Observable<BaseBean<OrderInfo>> getOrderInfo(@Field("orderNo") String orderNo);

    //退款
    @FormUrlEncoded
    @POST("order/refund")
    Observable<BaseBean<String>> refundExcute(@Field("originalOrderNo") String originalOrderNo, @Field("refundMoney") String refundMoney);
}
