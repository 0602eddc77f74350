/*
 * Declares the app's HTTP endpoints as a Retrofit service interface, which Retrofit turns into
 * working calls at runtime. Every method is a POST that returns an RxJava Observable of the parsed
 * response, and the request is sent when that Observable is subscribed. All methods but one send
 * form-encoded fields from a String map; requestFile instead sends a multipart body built from a
 * map of parts plus one file part. Most responses are wrapped in BaseBean, sometimes with a typed
 * payload. requestBillData and requestDetailsScreen are decoded straight into SubBillBean, and
 * requestSmsCode returns the raw ResponseBody.
 */
package com.rennedor.retrofitUtils;

import com.rennedor.base.BaseBean;
import com.rennedor.home.receipts.richscan.bean.ReceiptsBean;
import com.rennedor.home.staff.addstaff.addrole.bean.AddRoleBean;
import com.rennedor.home.staff.bean.StaffBean;
import com.rennedor.home.store.addition.bean.AdditionBean;
import com.rennedor.home.store.addition.bean.BeanUrl;
import com.rennedor.home.store.addition.bean.ServeCategoryBean;
import com.rennedor.home.store.bean.StoreBean;
import com.rennedor.home.store.shopdetailed.bean.ShopDetailedBean;
import com.rennedor.home.store.shopdetailed.qrcode.bean.QRcodeBean;
import com.rennedor.homes.reconciliation.bean.ReconcliationBean;
import com.rennedor.homes.reconciliation.bean.ReconcliationListBean;
import com.rennedor.login.LnitializationBean;
import com.rennedor.login.login.bean.LoginBean;
import com.rennedor.login.login.bean.LoginConfigureBean;
import com.rennedor.main.fragment.bill.bills.base.DetailsBean;
import com.rennedor.main.fragment.bill.bills.base.SubBillBean;
import com.rennedor.main.fragment.home.bean.HomePageBean;
import com.rennedor.main.fragment.home.bean.MarketingInfoBean;
import com.rennedor.main.fragment.mine.bean.EquipmmentBean;
import com.rennedor.main.fragment.mine.bean.UntyingBean;
import com.rennedor.main.home.contract.agreement.bean.AgreementBean;
import com.rennedor.main.home.contract.bean.ContractBean;
import com.rennedor.member.bean.MemberBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import java.util.List;
import java.util.Map;

/**
 * The paths have no leading slash, so each one is resolved against the base URL of the Retrofit
 * instance that creates this interface. Using Observable as the return type needs an RxJava call
 * adapter on that instance. Some paths serve more than one method. sms/send backs requestLogin,
 * requestSmsCode and requestForget; checkCaptcha backs requestCode and requestForgetVerify;
 * getHomeHistoryList backs both requestBillData and requestScreen, which decode the same response
 * into different types. Refund uses the pay/v1_1_2 prefix, while every other path starts with
 * mface/v1_1_1. Retrofit throws an exception if a FieldMap holds a null key or value.
 */
public interface HttpApi {

    /**
     * 上传图片
     */
    @Multipart
    @POST("mface/v1_1_1/ajax/upload")
    Observable<BeanUrl> requestFile(@PartMap Map<String, RequestBody> map, @Part MultipartBody.Part file);


    //发短信验证码
    @FormUrlEncoded
    @POST("mface/v1_1_1/sms/send")
    Observable<BaseBean> requestLogin(@FieldMap Map<String, String> map);

    //发短信验证码
    @FormUrlEncoded
    @POST("mface/v1_1_1/sms/send")
    Observable<ResponseBody> requestSmsCode(@FieldMap Map<String, String> map);

    //校验短信
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/checkCaptcha")
    Observable<BaseBean> requestCode(@FieldMap Map<String, String> map);

    //登录配置
    @FormUrlEncoded
    @POST("mface/v1_1_1/common/getbaseconfig")
    Observable<BaseBean<LoginConfigureBean>> loginConfigure(@FieldMap Map<String, String> map);


    //登陆
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/login")
    Observable<BaseBean<LoginBean>> login(@FieldMap Map<String, String> map);

    //机具解绑检测
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/checkmachine")
    Observable<BaseBean<UntyingBean>> requestUntying(@FieldMap Map<String, String> map);

    //解绑机具
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/unbindmachine")
    Observable<BaseBean> requestUnbindmachine(@FieldMap Map<String, String> map);

    //授权机具
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/authmachine")
    Observable<BaseBean> requestAuthmachine(@FieldMap Map<String, String> map);

    //sdk初始化
    @FormUrlEncoded
    @POST("mface/v1_1_1/common/init")
    Observable<BaseBean<LnitializationBean>> requestLnitialization(@FieldMap Map<String, String> map);

    // 登出
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/logout")
    Observable<BaseBean> requestQuit(@FieldMap Map<String, String> map);

    // 设置
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/profile")
    Observable<BaseBean> requestSetting(@FieldMap Map<String, String> map);

    // 会员
    @FormUrlEncoded
    @POST("mface/v1_1_1/member/index")
    Observable<BaseBean<MemberBean>> requestmemberhead(@FieldMap Map<String, String> map);

    // 首页轮播图
    @FormUrlEncoded
    @POST("mface/v1_1_1/home/advert")
    Observable<BaseBean<List<MarketingInfoBean>>> getBannerData(@FieldMap Map<String, String> map);

    // 首页
    @FormUrlEncoded
    @POST("mface/v1_1_1/account/getHomeEarningByToday")
    Observable<BaseBean<HomePageBean>> requestHomePage(@FieldMap Map<String, String> map);

    // 账单
    @FormUrlEncoded
    @POST("mface/v1_1_1/account/getHomeHistoryList")
    Observable<SubBillBean> requestBillData(@FieldMap Map<String, String> map);

    // 账单详情
    @FormUrlEncoded
    @POST("mface/v1_1_1/account/details")
    Observable<BaseBean<DetailsBean>> requestDetails(@FieldMap Map<String, String> map);

    // 账单筛选
    @FormUrlEncoded
    @POST("mface/v1_1_1/account/getHomeHistoryListScreen")
    Observable<SubBillBean> requestDetailsScreen(@FieldMap Map<String, String> map);

    // 筛选
    @FormUrlEncoded
    @POST("mface/v1_1_1/account/getHomeHistoryList")
    Observable<BaseBean<SubBillBean>> requestScreen(@FieldMap Map<String, String> map);


    // 日对账
    @FormUrlEncoded
    @POST("mface/v1_1_1/account/getInnerEarningByday")
    Observable<BaseBean<ReconcliationBean>> requestReconcilation(@FieldMap Map<String, String> map);

    // 日对账列表
    @FormUrlEncoded
    @POST("mface/v1_1_1/account/getInnerHistoryList")
    Observable<BaseBean<ReconcliationListBean>> requestReconcilationlist(@FieldMap Map<String, String> map);

    // 退款
    @FormUrlEncoded
    @POST("pay/v1_1_2/refund")
    Observable<BaseBean> request(@FieldMap Map<String, String> map);

    // 店铺列表
    @FormUrlEncoded
    @POST("mface/v1_1_1/Stores/lists")
    Observable<BaseBean<List<StoreBean>>> requestStore(@FieldMap Map<String, String> map);

    // 店铺详情
    @FormUrlEncoded
    @POST("mface/v1_1_1/stores/detail")
    Observable<BaseBean<ShopDetailedBean>> requestShopDetailed(@FieldMap Map<String, String> map);

    // 店铺详情（状态）
    @FormUrlEncoded
    @POST("mface/v1_1_1/stores/editStatus")
    Observable<BaseBean> requestShopDetailedState(@FieldMap Map<String, String> map);

    // 店铺二维码
    @FormUrlEncoded
    @POST("mface/v1_1_1/Mcenter/payment")
    Observable<BaseBean<QRcodeBean>> requestQRcode(@FieldMap Map<String, String> map);

    // 店铺添加（联动查询）
    @FormUrlEncoded
    @POST("mface/v1_1_1/ajax/getStoresServer")
    Observable<BaseBean<List<ServeCategoryBean>>> requestServeCategory(@FieldMap Map<String, String> map);

    // 店铺分类
    @FormUrlEncoded
    @POST("mface/v1_1_1/ajax/getStoresCate")
    Observable<BaseBean<List<AdditionBean>>> requestCategory(@FieldMap Map<String, String> map);

    // 添加店铺
    @FormUrlEncoded
    @POST("mface/v1_1_1/Stores/add")
    Observable<BaseBean> requestAddition(@FieldMap Map<String, String> map);

    // 分期费率
    @FormUrlEncoded
    @POST("mface/v1_1_1/rate/alrate")
    Observable<BaseBean<ReceiptsBean>> requestInstallment(@FieldMap Map<String, String> map);

    // 店员列表
    @FormUrlEncoded
    @POST("mface/v1_1_1/Seller/lists")
    Observable<BaseBean<StaffBean>> requestSmsLists(@FieldMap Map<String, String> map);

    // 店员添加
    @FormUrlEncoded
    @POST("mface/v1_1_1/Seller/add")
    Observable<BaseBean> requestAddStaff(@FieldMap Map<String, String> map);

    // 店员详情（状态）
    @FormUrlEncoded
    @POST("mface/v1_1_1/Seller/edit")
    Observable<BaseBean> requestModificationTwo(@FieldMap Map<String, String> map);

    // 店员详情（删除）
    @FormUrlEncoded
    @POST("mface/v1_1_1/Seller/del")
    Observable<BaseBean> requestParticularsTwo(@FieldMap Map<String, String> map);

    // 角色列表
    @FormUrlEncoded
    @POST("mface/v1_1_1/auth/lists")
    Observable<BaseBean<List<AddRoleBean>>> requestAddrole(@FieldMap Map<String, String> map);

    // 角色添加
    @FormUrlEncoded
    @POST("mface/v1_1_1/auth/add")
    Observable<BaseBean> requestNewRole(@FieldMap Map<String, String> map);

    // 角色保存
    @FormUrlEncoded
    @POST("mface/v1_1_1/auth/edit")
    Observable<BaseBean> requestPreserve(@FieldMap Map<String, String> map);

    // 角色删除
    @FormUrlEncoded
    @POST("mface/v1_1_1/auth/del")
    Observable<BaseBean> requestRoleDetails(@FieldMap Map<String, String> map);

    // 登录协议
    @FormUrlEncoded
    @POST("mface/v1_1_1/content/loginAgreement")
    Observable<BaseBean<AgreementBean>> requestagreement(@FieldMap Map<String, String> map);

    // 协议内容
    @FormUrlEncoded
    @POST("mface/v1_1_1/content/getContent")
    Observable<BaseBean<AgreementBean>> requestAgreement(@FieldMap Map<String, String> map);

    // 合同
    @FormUrlEncoded
    @POST("mface/v1_1_1/content/centerAgreement")
    Observable<BaseBean<List<ContractBean>>> requestContract(@FieldMap Map<String, String> map);

    // 设备列表
    @FormUrlEncoded
    @POST("mface/v1_1_1/equipment/lists")
    Observable<BaseBean<List<EquipmmentBean>>> requestEquipment(@FieldMap Map<String, String> map);

    // 设备添加
    @FormUrlEncoded
    @POST("mface/v1_1_1/equipment/add")
    Observable<BaseBean> requestEquipmentAdd(@FieldMap Map<String, String> map);

    // 设备编辑
    @FormUrlEncoded
    @POST("mface/v1_1_1/equipment/edit")
    Observable<BaseBean> requestEquipmentModify(@FieldMap Map<String, String> map);

    // 设备删除
    @FormUrlEncoded
    @POST("mface/v1_1_1/equipment/del")
    Observable<BaseBean> requestEquipmentDel(@FieldMap Map<String, String> map);

    // 重置登录密码
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/resetloginpwd")
    Observable<BaseBean> requestModification(@FieldMap Map<String, String> map);

    // 发短信验证码
    @FormUrlEncoded
    @POST("mface/v1_1_1/sms/send")
    Observable<BaseBean> requestForget(@FieldMap Map<String, String> map);

    // 校验短信
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/checkCaptcha")
    Observable<BaseBean> requestForgetVerify(@FieldMap Map<String, String> map);

    // 登录忘记密码
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/retrieve")
    Observable<BaseBean> forgetpassword(@FieldMap Map<String, String> map);

    // 验证码登录
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/mobilelogin")
    Observable<BaseBean<LoginBean>> loginmobilelogin(@FieldMap Map<String, String> map);

    //商户注册
    @FormUrlEncoded
    @POST("mface/v1_1_1/user/register")
    Observable<BaseBean> requestRegister(@FieldMap Map<String, String> map);
}
