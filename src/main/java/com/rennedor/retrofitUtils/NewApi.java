/*
 * Retrofit declarations of the merchant back end: login and password recovery, account, home page,
 * trades, statistics, stores, staff, devices, settlement and voice broadcast. Login and token
 * refresh answer a bare LoginToken, and getPushFile answers a bare File. Every other call answers
 * a BaseBean whose data is the typed result, or RxNull when only success matters. Calls with form
 * fields carry @FormUrlEncoded and those without leave it off, because Retrofit rejects a
 * form-encoded method with no @Field.
 */
package com.rennedor.retrofitUtils;

import com.rennedor.base.BaseBean;
import com.rennedor.bean.BankInfoBean;
import com.rennedor.bean.HomeRunWaterBean;
import com.rennedor.bean.ReceiptAmountTrendBean;
import com.rennedor.bean.RecordBean;
import com.rennedor.bean.RecordContractBean;
import com.rennedor.bean.RefuseBean;
import com.rennedor.bean.StoreAmountTrendBean;
import com.rennedor.bean.VoiceCashBean;
import com.rennedor.bean.VoiceSettingsBean;
import com.rennedor.home.staff.bean.StaffBean;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.bill.bills.base.BillBean;
import com.rennedor.main.fragment.bill.bills.base.GroupBean;
import com.rennedor.main.fragment.bill.bills.base.MonthCompareBean;
import com.rennedor.main.fragment.home.bean.RunWaterListBean;
import com.rennedor.main.fragment.mine.bank.BankCardBean;
import com.rennedor.main.fragment.mine.bean.DeviceBean;
import com.rennedor.main.fragment.mine.code.StoreCodeBean;
import com.rennedor.main.home.contract.bean.ContractRecordBean;
import com.rennedor.network.bean.HomeAd;
import com.rennedor.network.bean.HomeRecordMessage;
import com.rennedor.network.bean.LoginToken;
import com.rennedor.network.bean.OrderInfo;
import com.rennedor.network.bean.SellerInfo;
import com.rennedor.network.bean.SellerRecords;
import com.rennedor.network.bean.StoreRecords;
import com.rennedor.network.bean.TradeToday;
import com.rennedor.network.query.SellersQuery;
import com.rennedor.utils.RxNull;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * The merchant API behind BasePresenter.getApi() and RetrofitFactory.getNewApi().
 */
public interface NewApi {

    //登录
    @FormUrlEncoded
    @POST("api/merchant/open/login")
    Observable<LoginToken> login(@Field("username") String username, @Field("password") String password,
                                 @Field("grant_type") String grantType, @Field("loginType") int loginType);

    //刷新token
    @FormUrlEncoded
    @POST("api/merchant/open/refreshLogin")
    Observable<LoginToken> refreshLogin2(@Field("refresh_token") String refreshToken, @Field("grant_type") String grantType);

    /**
     * Answers the same AccountInfo type that MineFragment reads back from BaseApplication. There
     * are no fields, so there is no form encoding.
     */
    @POST("api/merchant/account/info")
    Observable<BaseBean<AccountInfo>> getAccountInfo();

    /**
     * Scenario settings are read and written per userId. The set call sends the whole setting as
     * one text field and answers only success or failure.
     */
    @FormUrlEncoded
    @POST("api/merchant/scenario/get")
    Observable<BaseBean<VoiceSettingsBean>> scenarioGet(@Field("userId") String userId);

    @FormUrlEncoded
    @POST("api/merchant/scenario/set")
    Observable<BaseBean<RxNull>> scenarioSet(@Field("userId") String userId, @Field("setting") String setting);

    @POST("api/merchant/open/agreementList")
    Observable<BaseBean<ContractRecordBean>> getAgreementList();

    @FormUrlEncoded
    @POST("api/merchant/open/agreementData")
    Observable<BaseBean<String>> getAgreementData(@Field("id") Long id);

    //忘记密码
    @FormUrlEncoded
    @POST("api/merchant/open/forgetMobile")
    Observable<BaseBean<Map<String, String>>> getForgetMobile(@Field("username") String username);

    /**
     * Every password-recovery call keys on username. getForgetMobile answers a plain string map,
     * sendForgetSms and validateCode answer only success, and changePass sends the code again
     * together with the new password.
     */
    @FormUrlEncoded
    @POST("api/merchant/open/sendForgetSms")
    Observable<BaseBean<RxNull>> sendForgetSms(@Field("username") String username);

    @FormUrlEncoded
    @POST("api/merchant/open/validateCode")
    Observable<BaseBean<RxNull>> validateCode(@Field("username") String username, @Field("code") String code);

    @FormUrlEncoded
    @POST("api/merchant/open/changePass")
    Observable<BaseBean<RxNull>> changePass(@Field("username") String username, @Field("code") String code,
                                            @Field("password") String password);

    /**
     * The new password comes first and the old one second. Both are String, so swapped arguments
     * at a call site would still compile.
     */
    @FormUrlEncoded
    @POST("api/merchant/account/modifyPass")
    Observable<BaseBean<RxNull>> modifyPass(@Field("newPassword") String newPassword, @Field("oldPassword") String oldPassword);

    /**
     * Only success comes back, so the new icon is not returned by this call.
     */
    @FormUrlEncoded
    @POST("api/merchant/account/updateIcon")
    Observable<BaseBean<RxNull>> updateIcon(@Field("icon") String icon);

    //首页
    @FormUrlEncoded
    @POST("api/merchant/home/ad")
    Observable<BaseBean<List<HomeAd>>> getHomeAd(@Field("type") String type, @Field("all") boolean all);

    /**
     * storeId narrows today's totals, which TradeToday carries as display text rather than
     * numbers.
     */
    @FormUrlEncoded
    @POST("api/merchant/home/tradeToday")
    Observable<BaseBean<TradeToday>> getHomeTradeToday(@Field("storeId") String storeId);

    /**
     * Uses the same storeId filter as tradeToday, and the chart data comes back as
     * HomeRunWaterBean.
     */
    @FormUrlEncoded
    @POST("api/merchant/home/fourteenDays")
    Observable<BaseBean<HomeRunWaterBean>> latelyFourteenColumnChart(@Field("storeId") String storeId);

    @POST("api/merchant/home/messages")
    Observable<BaseBean<HomeRecordMessage>> getHomeMessageList();

    /**
     * Answers RxNull, so the only outcome is whether the BaseBean is ok. Through ResponseData a
     * failure arrives as a ServerException.
     */
    @FormUrlEncoded
    @POST("api/merchant/cashier/check")
    Observable<BaseBean<RxNull>> checkIsCashier(@Field("userId") String userId);

    //流水
    @FormUrlEncoded
    @POST("api/merchant/trade/list")
    Observable<BaseBean<RunWaterListBean>> getTradeToday(@Field("page") int page, @Field("size") int size,
                                                         @Field("startTime") String startTime, @Field("endTime") String endTime,
                                                         @Field("storeIds") String storeIds, @Field("sellerIds") String sellerIds,
                                                         @Field("payType") String payType, @Field("tradeTypes") String tradeTypes);

    /**
     * Paged like the trade list, but with no filters.
     */
    @FormUrlEncoded
    @POST("api/merchant/trade/group")
    Observable<BaseBean<GroupBean>> group(@Field("page") int page, @Field("size") int size);

    /**
     * A trade's detail uses the same OrderInfo type that PayApi's order lookups answer.
     */
    @FormUrlEncoded
    @POST("api/merchant/trade/detail")
    Observable<BaseBean<OrderInfo>> getRunwaterDetail(@Field("id") String id);

    /**
     * Refunds have their own detail call and RefuseBean type, keyed by a separate id.
     */
    @FormUrlEncoded
    @POST("api/merchant/trade/refundDetail")
    Observable<BaseBean<RefuseBean>> getRefundDetail(@Field("id") String id);

    /**
     * Answers text data. getCode and setMoneyPwd below take the same phone value, and setMoneyPwd
     * adds the code and the new password.
     */
    @FormUrlEncoded
    @POST("api/merchant/account/confirmPassword")
    Observable<BaseBean<String>> confirmPassword(@Field("password") String password);

    @FormUrlEncoded
    @POST("api/merchant/account/getCode")
    Observable<BaseBean<RxNull>> getCode(@Field("phone") String phone);

    @FormUrlEncoded
    @POST("api/merchant/account/setMoneyPwd")
    Observable<BaseBean<RxNull>> setMoneyPwd(@Field("phone") String phone, @Field("code") String code,
                                             @Field("password") String password);

    //统计
    @FormUrlEncoded
    @POST("api/merchant/statistics/select")
    Observable<BaseBean<BillBean>> selectStatistics(@Field("startTime") String startTime, @Field("endTime") String endTime,
                                                    @Field("storeId") String storeId, @Field("storeMemberId") String storeMemberId);

    /**
     * Takes the same four filters as selectStatistics in the same order, but answers a trend bean.
     */
    @FormUrlEncoded
    @POST("api/merchant/statistics/trend")
    Observable<BaseBean<ReceiptAmountTrendBean>> receiptAmountTrend(@Field("startTime") String startTime, @Field("endTime") String endTime,
                                                                    @Field("storeId") String storeId, @Field("storeMemberId") String storeMemberId);

    @FormUrlEncoded
    @POST("api/merchant/statistics/monthColumn")
    Observable<BaseBean<List<MonthCompareBean>>> latelyMonthColumnChart(@Field("storeId") String storeId);

    /**
     * storeAmountTrend and tradeTypePieChart share three filters, and both answer a list of
     * StoreAmountTrendBean.
     */
    @FormUrlEncoded
    @POST("api/merchant/statistics/storeTrend")
    Observable<BaseBean<List<StoreAmountTrendBean>>> storeAmountTrend(@Field("startTime") String startTime, @Field("endTime") String endTime,
                                                                      @Field("storeId") String storeId);

    @FormUrlEncoded
    @POST("api/merchant/statistics/tradeTypePie")
    Observable<BaseBean<List<StoreAmountTrendBean>>> tradeTypePieChart(@Field("startTime") String startTime, @Field("endTime") String endTime,
                                                                       @Field("storeId") String storeId);

    //门店
    @POST("api/merchant/store/list")
    Observable<BaseBean<StoreRecords>> getStoreList();

    /**
     * Store and staff QR codes both answer StoreCodeBean. This one is keyed by storeId,
     * getStaffQrCode by sellerId.
     */
    @FormUrlEncoded
    @POST("api/merchant/store/qrCode")
    Observable<BaseBean<StoreCodeBean>> getstoreQrCode(@Field("storeId") String storeId);

    //员工
    @POST("api/merchant/seller/list")
    Observable<BaseBean<SellerRecords>> getSellerList(@QueryMap SellersQuery query);

    /**
     * Unlike getSellerList, whose SellersQuery goes into the URL query string, this takes no
     * parameters and returns every seller without paging.
     */
    @POST("api/merchant/seller/all")
    Observable<BaseBean<List<StaffBean.ListsBean>>> findSellerList();

    /**
     * Info and delete take a numeric id, while modifySeller takes it as text.
     */
    @FormUrlEncoded
    @POST("api/merchant/seller/info")
    Observable<BaseBean<SellerInfo>> getSellerInfo(@Field("id") long id);

    /**
     * userGroup, takeAway and refundMoney are sent as ints. The edit call has id instead of name
     * and moves password later, so positional arguments must be matched with care.
     */
    @FormUrlEncoded
    @POST("api/merchant/seller/add")
    Observable<BaseBean<RxNull>> addSeller(@Field("name") String name, @Field("password") String password,
                                           @Field("userName") String userName, @Field("cellphone") String cellphone,
                                           @Field("userGroup") int userGroup, @Field("storeId") String storeId,
                                           @Field("takeAway") int takeAway, @Field("refundMoney") int refundMoney);

    @FormUrlEncoded
    @POST("api/merchant/seller/edit")
    Observable<BaseBean<RxNull>> modifySeller(@Field("id") String id, @Field("userName") String userName,
                                              @Field("cellphone") String cellphone, @Field("userGroup") int userGroup,
                                              @Field("storeId") String storeId, @Field("password") String password,
                                              @Field("takeAway") int takeAway, @Field("refundMoney") int refundMoney);

    @FormUrlEncoded
    @POST("api/merchant/seller/delete")
    Observable<BaseBean<RxNull>> delSeller(@Field("id") long id);

    @FormUrlEncoded
    @POST("api/merchant/seller/qrCode")
    Observable<BaseBean<StoreCodeBean>> getStaffQrCode(@Field("sellerId") String sellerId);

    //设备
    @FormUrlEncoded
    @POST("api/merchant/device/list")
    Observable<BaseBean<List<DeviceBean>>> getDeviceList(@Field("storeIds") String storeIds, @Field("page") int page,
                                                         @Field("size") int size);

    //结算
    @POST("api/merchant/settle/account")
    Observable<BaseBean<BankInfoBean>> getMineAccountRated();

    /**
     * Answers the settlement bank card as BankCardBean, holding the card number and bank name.
     */
    @FormUrlEncoded
    @POST("api/merchant/settle/unionCard")
    Observable<BaseBean<BankCardBean>> getunionCard(@Field("merchantId") String merchantId);

    /**
     * Has no fields, so there is no form encoding, and only success is reported.
     */
    @POST("api/merchant/settle/sendSms")
    Observable<BaseBean<RxNull>> sendSms();

    /**
     * The SMS code goes in the same request as the Alipay account fields.
     */
    @FormUrlEncoded
    @POST("api/merchant/settle/bindAli")
    Observable<BaseBean<RxNull>> bindAliAccount(@Field("accountId") String accountId, @Field("alipayAccount") String alipayAccount,
                                                @Field("alipayName") String alipayName, @Field("smsCode") String smsCode);

    /**
     * The form keys here are startDate and endDate, not the startTime and endTime used by the
     * trade and statistics calls.
     */
    @FormUrlEncoded
    @POST("api/merchant/settle/records")
    Observable<BaseBean<RecordContractBean>> getRecordList(@Field("startDate") String startDate, @Field("endDate") String endDate);

    @FormUrlEncoded
    @POST("api/merchant/settle/info")
    Observable<BaseBean<RecordBean>> getSettleInfo(@Field("id") String id);

    //播报
    @POST("api/merchant/config/get")
    Observable<BaseBean<VoiceCashBean>> getMerchantAppConfig();

    /**
     * Both settings are sent as ints.
     */
    @FormUrlEncoded
    @POST("api/merchant/config/set")
    Observable<BaseBean<RxNull>> setMerchantAppConfig(@Field("type") int type, @Field("voiceSwitch") int voiceSwitch);

    /**
     * Answers a bare File rather than a BaseBean, so ResponseData cannot unwrap it.
     */
    @POST("api/merchant/open/pushFile")
    Observable<File> getPushFile();
}
