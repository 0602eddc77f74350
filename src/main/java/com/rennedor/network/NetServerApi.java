/*
 * Retrofit description of the app's server endpoints. Each method is a form-encoded POST: the
 * map's entries become the form fields, and the returned Flowable emits the response converted to
 * the declared type.
 */
package com.rennedor.network;

import com.rennedor.home.receipts.richscan.bean.OrderPollingBean;
import com.rennedor.home.receipts.richscan.bean.PayInfoBean;
import com.rennedor.homes.reconciliation.IsStatistics.bean.StatisticsChartBean;
import com.rennedor.login.login.bean.LoginConfigureBean;
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;

import io.reactivex.Flowable;

import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import java.util.Map;

/**
 * Paths are relative to the base URL, and every call sends its parameters as a string map. login
 * and requestSmsCode are typed ResponseBody rather than a bean, so callers read those themselves.
 */
public interface NetServerApi {
    /**
     * 获取配置信息
     */
    @POST("mface/v1_1_1/common/getbaseconfig")
    @FormUrlEncoded()
    Flowable<LoginConfigureBean> loginConfigure(@FieldMap() Map<String, String> map);

    /**
     * 登录
     */
    @POST("mface/v1_1_1/user/login")
    @FormUrlEncoded()
    Flowable<ResponseBody> login(@FieldMap() Map<String, String> map);

    /**
     * 发送短信
     */
    @POST("mface/v1_1_1/sms/send")
    @FormUrlEncoded()
    Flowable<ResponseBody> requestSmsCode(@FieldMap() Map<String, String> map);

    /**
     * Returns chart data as StatisticsChartBean; the caller chooses which fields to send in map.
     */
    @POST("mface/v1_1_1/account/chart")
    @FormUrlEncoded()
    Flowable<StatisticsChartBean> requestStatisticsData(@FieldMap() Map<String, String> map);

    /**
     * Returns bill history parsed as SubBillBean.
     */
    @POST("mface/v1_1_1/account/getHomeHistoryList")
    @FormUrlEncoded()
    Flowable<SubBillBean> requestBillData(@FieldMap() Map<String, String> map);

    /**
     * app版本
     */
    @FormUrlEncoded
    @POST("api/basequery/appUpdate")
    Flowable<String> requestUpData(@FieldMap() Map<String, String> map);

    /**
     * The pay calls use the pay/v1_1_2 path prefix, not the mface/v1_1_1 prefix used above. This
     * one returns its result as PayInfoBean.
     */
    @FormUrlEncoded
    @POST("pay/v1_1_2/micropay")
    Flowable<PayInfoBean> requestRichScan(@FieldMap() Map<String, String> map);

    /**
     * Returns OrderPollingBean, the same type as requestRevocation, so the same code can read both
     * results.
     */
    @FormUrlEncoded
    @POST("pay/v1_1_2/query")
    Flowable<OrderPollingBean> requestInquire(@FieldMap() Map<String, String> map);

    /**
     * Posts to the cancel path and returns the same response type as requestInquire.
     */
    @FormUrlEncoded
    @POST("pay/v1_1_2/cancel")
    Flowable<OrderPollingBean> requestRevocation(@FieldMap() Map<String, String> map);

}
