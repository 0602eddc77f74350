/*
 * Static helpers that build Intents, attach extras under fixed string keys and start the app's
 * screens, some of them with request codes so that results come back to the caller's
 * onActivityResult. Session state sits in SpUtil preferences and the BaseApplication account and
 * login token. clearData wipes that state, and startLogin and startMainActivity read it to decide
 * where to go. The uni-app entry points start mini-app pages through DCUniMPSDK. startUniPage
 * builds a query string from the stored token and account fields, and keeps a first-launch flag in
 * SpUtil.
 */
package com.rennedor.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.rennedor.BaseApplication;
import com.rennedor.base.BaseUrl;
import com.rennedor.home.receipts.ReceiptsActivity;
import com.rennedor.home.receipts.remark.RemarkActivity;
import com.rennedor.home.receipts.richscan.RichScanActivity;
import com.rennedor.home.staff.StaffActivity;
import com.rennedor.home.staff.addphone.AddPhoneActivity;
import com.rennedor.home.staff.addstaff.AddStaffActivity;
import com.rennedor.home.staff.addstaff.addrole.AddRoleActivity;
import com.rennedor.home.staff.addstaff.newrole.NewRoleActivity;
import com.rennedor.home.staff.addstaff.preserve.PreserveActivity;
import com.rennedor.home.staff.addstaff.roledetails.RoleDetailsActivity;
import com.rennedor.home.staff.particularstwo.ParticularsTwoActivity;
import com.rennedor.home.staff.particularstwo.modificationtwo.ModificationTwoActivity;
import com.rennedor.home.store.StoreActivity;
import com.rennedor.home.store.addition.AdditionActivity;
import com.rennedor.home.store.addition.introduce.IntroduceActivity;
import com.rennedor.home.store.addition.manage.ManageActivity;
import com.rennedor.home.store.addition.site.SiteActivity;
import com.rennedor.home.store.addition.site.serch.SearchSiteActivity;
import com.rennedor.home.store.particulars.ParticularsActivity;
import com.rennedor.home.store.search.SearchActivity;
import com.rennedor.home.store.shop.ShopActivity;
import com.rennedor.home.store.shopdetailed.ShopDetailedActivity;
import com.rennedor.home.store.shopdetailed.qrcode.QRcodeActivity;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.bill.bills.RunWaterActivity;
import com.rennedor.main.fragment.bill.subbillfragment.details.DetailsActivity;
import com.rennedor.main.home.MainActivity;
import com.rennedor.main.home.basictwo.BasicTwoActivity;
import com.rennedor.main.home.contract.ContractActivity;
import com.rennedor.main.home.contract.agreement.AgreementActivity;
import com.rennedor.main.home.forget.ForgetActivity;
import com.rennedor.main.home.modification.ModificationActivity;
import com.rennedor.main.home.setting.SettingActivity;
import com.rennedor.uniapp.UniSplashView;
import com.rennedor.utils.LoggerUtils;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.StringUtil;
import com.rennedor.utils.ToastUtil;

import io.dcloud.common.util.BaseInfo;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.util.Set;
import java.util.TreeSet;

/**
 * 跳转的类
 */
public class IntentHelper {

    //清除本地登陆的信息
    public static void clearData() {
        // Wipes the stored preferences and the in-memory account and token, then clears push
        // notifications and resets the push tags to the build-type tag plus "MERCHANT". Any
        // exception is printed and swallowed, so a failure in one step does not stop the logout
        // flow that calls this.
        try {
            SpUtil.clear();
            BaseApplication.setAccountInfo(null);
            BaseApplication.setLoginToken(null);
            JPushInterface.clearAllNotifications(BaseApplication.getAppManager());
            // TreeSet keeps the tags sorted and drops duplicates, so if the build-type tag is
            // itself "MERCHANT" only one tag is sent.
            Set<String> set = new TreeSet<>();
            set.add(BaseUrl.getBuildTypeTag());
            set.add("MERCHANT");
            // The sequence number is the current time in whole seconds cast to int, so each call
            // gets a value that grows over time.
            JPushInterface.setTags(BaseApplication.getAppManager(), (int) (System.currentTimeMillis() / 1000), set);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 注册
     *
     * @param forgetActivity
     */
    public static void startForgetActivity(Activity forgetActivity) {
        forgetActivity.startActivity(new Intent(forgetActivity, ForgetActivity.class));
    }

    //签署合同
    public static void startContractActivity(Context context) {
        context.startActivity(new Intent(context, ContractActivity.class));
    }

    //主页基本信息
    public static void startBasicTwoActivity(Context context) {
        context.startActivity(new Intent(context, BasicTwoActivity.class));
    }

    /**
     * Overload taking an Activity that passes the ids as "staff_id" and "store_id". The Context
     * overload further down starts the same screen with no extras and SINGLE_TOP.
     */
    public static void startBillActivity(Activity activity, String staff_id, String store_id) {
        Intent intent = new Intent(activity, com.rennedor.main.fragment.bill.bills.RunWaterActivity.class);
        intent.putExtra("staff_id", staff_id);
        intent.putExtra("store_id", store_id);
        activity.startActivity(intent);
    }

    /**
     * 流水详情
     *
     * @param billFragment
     */
    public static void startDetailsActivity(Activity billFragment, String order_no) {
        // A null or empty order number shows a toast and returns, so DetailsActivity is never
        // started without an "order_no" extra.
        if (TextUtils.isEmpty(order_no)) {
            ToastUtil.showToast("暂无订单信息");
            return;
        }
        Intent intent = new Intent(billFragment, DetailsActivity.class);
        intent.putExtra("order_no", order_no);
        billFragment.startActivity(intent);
    }

    /**
     * 登录
     *
     * @param context
     */
    public static void startLogin(Context context) {
        //结束所有的页面
        BaseApplication.getAppManager().finishAllActivity();
        // Order matters: tracked activities are finished first, then the session is wiped, then
        // the login screen is started in a fresh task.
        clearData();
        //启动登录页面
        startLoginActivity(context);
    }

    /**
     * 登录页
     *
     * @param context
     */
    public static void startLoginActivity(Context context) {
        Intent intent = new Intent(context, com.rennedor.login.login.LoginActivity.class);
        // NEW_TASK lets a non-Activity context start the screen. CLEAR_TASK empties any remaining
        // back stack, so Back cannot return to a logged-in screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void startModificationActivity(Activity activity, String phone) {
        Intent intent = new Intent(activity, ModificationActivity.class);
        intent.putExtra("phone", phone);
        activity.startActivity(intent);
    }

    public static void startAgreementActivity(Activity activity, Long id, String ruleName) {
        Intent intent = new Intent(activity, AgreementActivity.class);
        // A Long argument resolves to the Serializable overload of putExtra, so a null id is
        // stored as null rather than failing on unboxing.
        intent.putExtra("id", id);
        intent.putExtra("title", ruleName);
        activity.startActivity(intent);
    }

    /**
     * 主页
     *
     * @param context
     */
    public static void startMainActivity(Activity context) {
        AccountInfo accountInfo = BaseApplication.getAccountInfo();
        // With no account in memory, the full logout flow runs instead: finish all activities,
        // clear data and open the login screen.
        if (accountInfo == null) {
            //跳转到登录页
            startLogin(context);
            return;
        }
        Intent intent = null;
        // User type 4 goes to ReceiptsActivity and every other type to MainActivity. For example,
        // type 4 opens receipts and type 1 opens the main page. The application context only names
        // the package; the start itself goes through the given activity.
        if (accountInfo.getUserType() == 4) {
            intent = new Intent(BaseApplication.getContext(), ReceiptsActivity.class);
        } else {
            intent = new Intent(BaseApplication.getContext(), MainActivity.class);
        }

        context.startActivity(intent);
        // The caller is finished after the new screen starts, so it drops out of the back stack. A
        // failure there is only printed.
        try {
            context.finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //重置密码
    public static void startPreserveActivity(Activity activity, String id, String pid, String hasModifyUserSum, String hasCash) {
        Intent intent = new Intent(activity, PreserveActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pid", pid);
        // hasModifyUserSum travels under "name" and hasCash under "hascash".
        // startRoleDetailsActivity uses the same four keys, so both screens read the extras the
        // same way.
        intent.putExtra("name", hasModifyUserSum);
        intent.putExtra("hascash", hasCash);
        activity.startActivity(intent);
    }

    //设置
    public static void startSettingActivity(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * 我的员工
     *
     * @param context
     */
    public static void startStaffActivity(Context context) {
        Intent intent = new Intent(context, StaffActivity.class);
        // SINGLE_TOP reuses an existing StaffActivity on top of the stack, which receives the
        // intent in onNewIntent instead of a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    /**
     * 运营者员工
     *
     * @param context
     */
    public static void startStoreActivity(Context context) {
        Intent intent = new Intent(context, StoreActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }


    //添加员工二维码
    public static void startAddStaffActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddStaffActivity.class));
    }

    /**
     * 添加角色
     *
     * @param addStaffActivity
     */
    public static void startAddroleActivity(Activity addStaffActivity) {
        addStaffActivity.startActivity(new Intent(addStaffActivity, AddRoleActivity.class));
    }

    /**
     * 角色详情
     *
     * @param activity
     */
    public static void startRoleDetailsActivity(Activity activity, String id, String pid, String hasModifyUserSum, String hasCash) {
        Intent intent = new Intent(activity, RoleDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("pid", pid);
        intent.putExtra("name", hasModifyUserSum);
        intent.putExtra("hascash", hasCash);
        activity.startActivity(intent);
    }

    /**
     * 新建角色
     *
     * @param activity
     */
    public static void startNewRoleActivity(Activity activity) {
        // The result returns with request code 100. startSelectActivity, startRemarkActivity,
        // startSearchActivity and startIntroduceActivity use the same code.
        activity.startActivityForResult(new Intent(activity, NewRoleActivity.class), 100);
    }

    /**
     * 选择
     *
     * @param activity1
     */
    public static void startSelectActivity(Activity activity1) {
        activity1.startActivityForResult(new Intent(activity1, SearchActivity.class), 100);
    }

    //编辑员工二维码
    public static void startAddPhoneActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AddPhoneActivity.class));
    }

    //员工详情
    public static void startParticularsTwoActivity(Activity activity, String id, String userName, String phone_num, String storename, String codeId, String payNum, String operator, String store_id, String role_id) {
        // This screen reads the phone number as "mobile" and codeId as "rulename1", while
        // startModificationTwoActivity uses "phone" and "rulename". Keep each key matched to the
        // screen that reads it.
        Intent intent = new Intent(activity, ParticularsTwoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", userName);
        intent.putExtra("store_id", store_id);
        intent.putExtra("mobile", phone_num);
        intent.putExtra("groupname", storename);
        intent.putExtra("rulename1", codeId);
        intent.putExtra("store", payNum);
        intent.putExtra("hasrefund", operator);
        intent.putExtra("group_id", role_id);
        activity.startActivity(intent);
    }

    //员工修改
    public static void startModificationTwoActivity(Activity activity, String id, String userName, String phone_num, String storename, String codeId, String payNum, String operator, String store_id, String role_id) {
        Intent intent = new Intent(activity, ModificationTwoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("name", userName);
        intent.putExtra("phone", phone_num);
        intent.putExtra("groupname", storename);
        intent.putExtra("rulename", codeId);
        intent.putExtra("store", payNum);
        intent.putExtra("hasrefund", operator);
        intent.putExtra("store_id", store_id);
        intent.putExtra("group_id", role_id);
        activity.startActivity(intent);
    }

    public static void startSearchTwoActivity(Activity activity) {
        // Opens the search screen without a "searchId" extra and without expecting a result,
        // unlike startSearchActivity.
        activity.startActivity(new Intent(activity, SearchActivity.class));
    }

    /**
     * 备注
     *
     * @param activity1
     */
    public static void startRemarkActivity(Activity activity1, String remark) {
        Intent intent = new Intent(activity1, RemarkActivity.class);
        // The current remark is passed in so the screen opens pre-filled; the edited text comes
        // back under request code 100.
        intent.putExtra("content", remark);
        activity1.startActivityForResult(intent, 100);
    }

    /**
     * 加载收款二维码
     *
     * @param activity
     * @param string
     */
    public static void startQRcodeActivity(Activity activity, String string) {
        Intent intent = new Intent(activity, QRcodeActivity.class);
        intent.putExtra("store_id", string);
        activity.startActivity(intent);
    }

    /**
     * 门店预览
     *
     * @param activity
     * @param shop_id
     */
    public static void startShopDetailedActivity(Activity activity, String shop_id) {
        Intent intent = new Intent(activity, ShopDetailedActivity.class);
        intent.putExtra("id", shop_id);
        activity.startActivity(intent);
    }

    public static void startReceiptsActivity(Context context, String storeId) {
        Intent intent = new Intent(context, ReceiptsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The store id is stored under "shopId". With SINGLE_TOP, an existing ReceiptsActivity on
        // top gets it through onNewIntent.
        intent.putExtra("shopId", storeId);
        context.startActivity(intent);
    }

    /**
     * 门店管理
     *
     * @param activity
     * @param searchId
     */
    public static void startSearchActivity(Activity activity, int searchId) {
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("searchId", searchId);
        activity.startActivityForResult(intent, 100);
    }

    public static void startRichScanActivity(Activity activity, String money, String content, boolean ishuabei) {
        Intent intent = new Intent(activity, RichScanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("money", money);
        intent.putExtra("content", content);
        intent.putExtra("ishuabei", ishuabei);
        // money and content go as strings and ishuabei as a boolean. The result comes back with
        // request code 600, and SINGLE_TOP avoids stacking a second scan screen.
        activity.startActivityForResult(intent, 600);
    }

    public static void startMaintwoActivity(Context otherPlatform) {
        Intent intent = new Intent(otherPlatform, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP); //切换栈内activity
        otherPlatform.startActivity(intent);
    }

    public static void startAdditionActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AdditionActivity.class));
    }

    public static void startSiteActivity(Activity activity) {
        // Request codes 300 here, 200 for ManageActivity and 500 for SearchSiteActivity differ, so
        // one caller can tell their results apart.
        activity.startActivityForResult(new Intent(activity, SiteActivity.class), 300);
    }

    public static void startIntroduceActivity(Activity activity, String introduce) {
        Intent intent = new Intent(activity, IntroduceActivity.class);
        // The extra is attached only when the text is non-empty, so the receiver sees no "content"
        // key rather than an empty string.
        if (!StringUtil.isEmpty(introduce)) {
            intent.putExtra("content", introduce);
        }
        activity.startActivityForResult(intent, 100);
    }

    public static void startManageActivity(Activity activity, String openTime, String idcard_holder, String store_front_photo, String inside_photo, String idcard, String bankcard, String bank_name, String time_picker, String bankcard_holder) {
        Intent intent = new Intent(activity, ManageActivity.class);
        // Two independent groups of extras. A non-empty store_front_photo adds seven values, with
        // openTime as "license", bank_name as "finish" and time_picker as "begin". A non-empty
        // idcard adds "url1" and "url2". For example, an empty store_front_photo with a set idcard
        // sends only url1 and url2.
        if (!StringUtil.isEmpty(store_front_photo)) {
            intent.putExtra("license", openTime);
            intent.putExtra("name", idcard_holder);
            intent.putExtra("url3", store_front_photo);
            intent.putExtra("url4", inside_photo);
            intent.putExtra("finish", bank_name);
            intent.putExtra("begin", time_picker);
            intent.putExtra("radio", bankcard_holder);
        }
        if (!StringUtil.isEmpty(idcard)) {
            intent.putExtra("url1", idcard);
            intent.putExtra("url2", bankcard);
        }
        activity.startActivityForResult(intent, 200);
    }

    public static void startSearchSiteActivity(Activity activity) {
        activity.startActivityForResult(new Intent(activity, SearchSiteActivity.class), 500);
    }


    /**
     * 商家详情
     *
     * @param activity
     * @param shopid
     */
    public static void startShopActivity(Activity activity, String shopid) {
        Intent intent = new Intent(activity, ShopActivity.class);
        intent.putExtra("shopid", shopid);
        // Result returns under request code 200, the same code startManageActivity uses.
        activity.startActivityForResult(intent, 200);
    }

    public static void startParticularsActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ParticularsActivity.class));
    }


    public static void startUniApp(Context context) {
        try {
            // Starts the mini-app with UniSplashView as its splash screen. Any exception is
            // printed and shown as a toast instead of crashing.
            DCUniMPSDK.getInstance().startApp(context, "__UNI__04E3A11", UniSplashView.class);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("无法启动页面");
        }
    }

    public static void startUniPage(Context context, String page) {
        // Read before the try block so that the catch block can write the same value back.
        int isFirstIn = SpUtil.getSpInt("isFirstIn", 1);
        try {
            String token = SpUtil.getSpString("token");
            // Drops the last character of the app URL, so a base URL ending in "/" is passed
            // without that slash. An empty URL makes substring throw, which lands in the catch
            // block.
            String lowerCaseTag = BaseUrl.getAppUrl().substring(0, BaseUrl.getAppUrl().length() - 1);
            AccountInfo accountInfo = BaseApplication.getAccountInfo();
            // page is expected to end in "Authorization=", like the constants below, so the token
            // becomes that parameter's value. For example, UNI_PAGE_REPORT with token "abc" gives
            // "pages/report/report?Authorization=abc&url=…". Values are joined without URL
            // encoding. A null account or login token throws and is handled by the catch block.
            String tempPage = page + token + "&url=" + lowerCaseTag
                    + "&expireTime=" + BaseApplication.getLoginToken().getTimeOut()
                    + "&userType=" + accountInfo.getUserType()
                    + "&storeId=" + accountInfo.getStoreId()
                    + "&merchantName=" + accountInfo.getMerchantName()
                    + "&shareUrl=" + BaseUrl.getShareUrl()
                    + "&merchantId=" + accountInfo.getMerchantId()
                    + "&isFirstIn=" + isFirstIn;
            // Only the page path is logged, not the assembled string with the token.
            LoggerUtils.e("startUniPage", page);
            //对应项目路径
            if (TextUtils.isEmpty(BaseInfo.sDefaultBootApp)) {
                BaseInfo.sDefaultBootApp = "";
            }
            DCUniMPSDK.getInstance().startApp(context, "__UNI__09BDD07", UniSplashView.class, tempPage, null);
            // The flag is cleared only after startApp returns without throwing. The first
            // successful launch therefore passes isFirstIn=1 and later ones pass 0.
            SpUtil.setSpNumInt("isFirstIn", 0);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast("数据加载中，请稍后重试");
            // Writes back the value read at entry, so a failed launch does not use up the
            // first-launch state.
            SpUtil.setSpNumInt("isFirstIn", isFirstIn);
        }
    }

    /**
     * 交易流水
     *
     * @param context
     */
    public static void startBillActivity(Context context) {
        // Unlike the overload that takes staff and store ids, this one sends no extras and uses
        // SINGLE_TOP to reuse a bill screen already on top.
        Intent intent = new Intent(context, RunWaterActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    /**
     * Page paths for startUniPage. Each ends in "Authorization=" so that the token appended there
     * becomes the first query value.
     */
    public static final String UNI_ANALYSIS = "pages/analysis/analysis?Authorization=";
    public static final String UNI_PAGE_REPORT = "pages/report/report?Authorization=";
    public static final String UNI_PAGE_STATEMENT = "pages/statement/statement?Authorization=";
    public static final String UNI_RED_PACKGE = "pages/pocket/pocket?Authorization=";

}
