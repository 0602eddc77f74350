package com.rennedor.network;

import com.rennedor.home.receipts.richscan.bean.OrderPollingBean;
import com.rennedor.home.receipts.richscan.bean.PayInfoBean;
import com.rennedor.homes.reconciliation.IsStatistics.bean.StatisticsChartBean;
import com.rennedor.login.login.bean.LoginConfigureBean;
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;

import e.a.e_2;

import g.c0;

import j.x.c_2;
import j.x.d_2;
import j.x.m;

import java.util.Map;

/**
 * Paths are relative to the base URL, and every call sends its parameters as a string map. login
 * and requestSmsCode are typed c0 rather than a bean, so callers read those themselves.
 */
public interface NetServerApi {
    /**
     * 获取配置信息
     */
    @m("mface/v1_1_1/common/getbaseconfig")
    @d_2()
    e_2<LoginConfigureBean> loginConfigure(@c_2() Map<String, String> map);

    /**
     * 登录
     */
    @m("mface/v1_1_1/user/login")
    @d_2()
    e_2<c0> login(@c_2() Map<String, String> map);

    /**
     * 发送短信
     */
    @m("mface/v1_1_1/sms/send")
    @d_2()
    e_2<c0> requestSmsCode(@c_2() Map<String, String> map);

    @m("mface/v1_1_1/account/chart")
    @d_2()
    e_2<StatisticsChartBean> requestStatisticsData(@c_2() Map<String, String> map);

    @m("mface/v1_1_1/account/getHomeHistoryList")
    @d_2()
    e_2<SubBillBean> requestBillData(@c_2() Map<String, String> map);

    /**
     * app版本
     */
    @d_2
    @m("api/basequery/appUpdate")
    e_2<String> requestUpData(@c_2() Map<String, String> map);

    @d_2
    @m("pay/v1_1_2/micropay")
    e_2<PayInfoBean> requestRichScan(@c_2() Map<String, String> map);

    /**
     * Query and cancel both return OrderPollingBean, so one result handler can read either.
     */
    @d_2
    @m("pay/v1_1_2/query")
    e_2<OrderPollingBean> requestInquire(@c_2() Map<String, String> map);

    @d_2
    @m("pay/v1_1_2/cancel")
    e_2<OrderPollingBean> requestRevocation(@c_2() Map<String, String> map);

}
