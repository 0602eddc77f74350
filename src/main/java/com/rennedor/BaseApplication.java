/*
 * Sets up the app's SDKs at startup and keeps process-wide static state: a stack of live
 * activities, the cached login token and account info, and push tags built from the account.
 * onCreate runs in every process of the app; it starts speech, push, crash reporting and downloads
 * in each one. Only in the main process does it also start the mini-program SDK and a listener
 * that reacts to the app going to the background or returning. Session values live both in static
 * fields and in SpUtil storage: getters lazily parse stored JSON with Gson when the field is null,
 * and setters write to both places. Activities must enter the stack through addActivity before the
 * finish, pop and exit helpers can act on them.
 */
package com.rennedor;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.thirdpush.huawei.HWPushManager;

import com.rennedor.base.BaseUrl;
import com.rennedor.helper.IntentHelper;
import com.rennedor.jpush.JpushNotifictionUtil;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.bean.LoginToken;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.ForegroundCallbacks;
import com.rennedor.utils.LoggerUtils;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.SystemUtil;
import com.rennedor.utils.ToastUtil;
import com.google.gson.Gson;
import com.iflytek.cloud.SpeechUtility;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.connection.FileDownloadUrlConnection;
import com.luck.picture.lib.tools.SPUtils;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.tencent.bugly.crashreport.CrashReport;
import com.xiaomi.mipush.sdk.MiPushClient;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import io.dcloud.application.DCloudApplication;
import io.dcloud.feature.sdk.DCSDKInitConfig;
import io.dcloud.feature.sdk.DCUniMPSDK;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.net.Proxy;
import java.util.List;
import java.util.Set;
import java.util.Stack;
import java.util.TreeSet;

import org.json.JSONObject;

public class BaseApplication extends DCloudApplication
{
    public static final String USERINFO = "userinfo";
    /**
     * Assigned in onCreate, so it is null if read before the application has been created.
     */
    public static Context sAppContext;
    private static BaseApplication instance;
    /**
     * Created lazily by addActivity or popActivity; finishActivity and finishAllActivity read it
     * without a null check, so one of those must have run first.
     */
    private static Stack<Activity> activityStack;
    private static String token;
    private static String userName;
    private static String userId;
    private static LoginToken loginToken;
    private static AccountInfo accountInfo;
    /**
     * Guards the mini-program token refresh: set false when a refresh starts and back to true once
     * a response or error is handled.
     */
    private boolean mIscanRefresh = true;

    /**
     * Runs once when the class loads, so the header and footer creators are in place for every
     * SmartRefreshLayout created afterwards that does not set its own.
     */
    static
    {
        // 设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {

            // The first id is the background colour and the second is the accent drawn on it.
            layout.setPrimaryColorsId(R.color.colorPrimary, R.color.white);
            return new WaterDropHeader(context);
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {

            return new BallPulseFooter(context);
        });
    }

    public static AccountInfo getAccountInfo()
    {
        // Storage is only read while the field is null, so after one successful parse, later calls
        // return the same object until setAccountInfo replaces it.
        if(accountInfo == null)
        {
            String json = SpUtil.getSpString("accountInfo");
            if(TextUtils.isEmpty(json)) return null;
            try
            {
                accountInfo = new Gson().fromJson(json, AccountInfo.class);
            }
            catch(Exception e)
            {
                // A parse failure is only printed; the field stays null and so does the return
                // value.
                e.printStackTrace();
            }
        }
        return accountInfo;
    }

    public static int getAllActivityCount()
    {
        // Returns 0 before any activity has been added, because the stack does not exist yet.
        return activityStack == null ? 0 : activityStack.size();
    }

    /**
     * 单一实例
     */
    public static synchronized BaseApplication getAppManager()
    {
        // onCreate assigns instance, so once the application has started this returns the running
        // application object.
        if(instance == null)
            instance = new BaseApplication();
        return instance;
    }

    public static Context getContext()
    {
        // Returns the same object as getAppManager, typed as a Context.
        return getAppManager();
    }

    public static LoginToken getLoginToken()
    {
        if(loginToken == null)
        {
            String json = SpUtil.getSpString("LoginToken");
            if(TextUtils.isEmpty(json)) return null;
            // Unlike getAccountInfo, a Gson parse error here is not caught and reaches the caller.
            loginToken = new Gson().fromJson(json, LoginToken.class);
        }
        return loginToken;
    }

    private static String getProcessName(int pid)
    {
        String processName = null;
        BufferedReader in = null;
        try
        {
            in = new BufferedReader(new FileReader("/proc/" + pid + "/" + "cmdline"));
            processName = in.readLine();
            if(!TextUtils.isEmpty(processName))
            {
                processName = processName.trim();
            }
            return processName;
        }
        catch(Throwable throwable)
        {
            // Any failure makes the method return null, which isMainprocess counts as the main
            // process.
            throwable.printStackTrace();
        }
        finally
        {
            try
            {
                if(in != null)
                {
                    in.close();
                }
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
        }
        return null;
    }

    public static String getToken()
    {
        // Only setToken fills this field; it is never reloaded from storage, so after a restart it
        // is null until setToken runs again.
        return token;
    }

    public static Activity getTopActivity()
    {
        if(activityStack == null || activityStack.size() <= 0)
        {
            return null;
        }
        // The most recently added activity is the last element of the Stack.
        return activityStack.get(activityStack.size() - 1);
    }

    public static String getUserId_2()
    {
        // Like getToken, holds only what setUserId set in this process.
        return userId;
    }

    public static void setAccountInfo(AccountInfo accountInfo)
    {
        BaseApplication.accountInfo = accountInfo;
        // Passing null acts as a logout: the stored account JSON is cleared and
        // setLoginToken(null) clears the cached and stored login token.
        if(accountInfo != null)
        {
            SpUtil.setSpString("accountInfo", new Gson().toJson(accountInfo));
        }
        else
        {
            SpUtil.setSpString("accountInfo", null);
            setLoginToken(null);
        }
    }

    public static void setLoginToken(LoginToken token)
    {
        // A null token clears the cached field and the stored "LoginToken" string; the stored
        // "token" string is left as it is.
        BaseApplication.loginToken = token;
        if(token != null)
        {
            // The access token is also saved on its own under "token", which onBecameForeground
            // reads to decide whether a session exists.
            SpUtil.setSpString("token", token.getAccess_token());
            SpUtil.setSpString("LoginToken", new Gson().toJson(token));
        }
        else
        {
            SpUtil.setSpString("LoginToken", null);
        }
    }

    public static void setPushTags(AccountInfo accountInfo, List<String> addTags)
    {
        if(accountInfo == null) return;
        // A TreeSet keeps the tags sorted and merges duplicates, such as the UID tag added once
        // per matching store.
        Set<String> set = new TreeSet<>();
        // 设置推送标签
        set.add(BaseUrl.getBuildTypeTag());
        // Example for type 2 with storeId "7" and userId "3": tags are the build-type tag, STORE7,
        // UID3, MERCHANT and USERTYPE2. Type 1 with an empty addTags list adds no UID or store
        // tag, only the shared ones.
        if(accountInfo.getUserType() == 1)
        {
            if(addTags == null)
            {
                // 1、（老板）双重推送标签（用户id与商户id）
                set.add("UID" + accountInfo.getUserId());
                set.add("MERCHANT" + accountInfo.getMerchantId());
            }
            else if(addTags.size() > 0)
            {
                // 2、（老板）双重推送标签（用户id与自身的门店id）
                for(String str : addTags)
                {
                    // Each given store id becomes a tag; a null entry produces "STOREnull", while
                    // the equals check below skips it.
                    set.add("STORE" + str);
                    // 类型为老板时且为自身门店时
                    if(str != null && str.equals(accountInfo.getStoreId()))
                    {
                        set.add("UID" + accountInfo.getUserId());
                    }
                }
            }
        }
        else if(accountInfo.getUserType() == 2)
        {
            // 3、（店长）双重推送标签（用户id与自身的门店id）
            set.add("STORE" + accountInfo.getStoreId());
            set.add("UID" + accountInfo.getUserId());
        }
        else
        {
            // 4、（销售）推送标签（用户id）
            set.add("UID" + accountInfo.getUserId());
        }
        set.add("MERCHANT");
        set.add("USERTYPE" + accountInfo.getUserType());

        // Push is resumed before the tags are sent so they take effect even if push had been
        // stopped.
        JPushInterface.resumePush(getAppManager());
        // The sequence number is the current time in seconds, cast to int.
        JPushInterface.setTags(getContext(), (int) (System.currentTimeMillis() / 1000), set);
        setPushTime();
    }

    public static void setPushTime()
    {
        // When "message_freedom" is on, delivery is limited to hours 8 through 22 on all seven
        // days (0 to 6); otherwise no day set is passed and the hours span 0 through 23.
        boolean open = SpUtil.getSpBoolean("message_freedom", false);
        if(open)
        {
            Set<Integer> days = new TreeSet<>();
            days.add(0);
            days.add(1);
            days.add(2);
            days.add(3);
            days.add(4);
            days.add(5);
            days.add(6);
            JPushInterface.setPushTime(getContext(), days, 8, 22);
        }
        else
        {
            JPushInterface.setPushTime(getContext(), null, 0, 23);
        }
    }

    public static void setToken(String token)
    {
        BaseApplication.token = token;
        // Writes to the same "token" key that setLoginToken fills from the access token, so
        // whichever runs last wins.
        SpUtil.setSpString("token", token);
    }

    //用户名
    public static void setUserName(String name)
    {
        userName = name;
        SpUtil.setSpString("userName", name);
    }

    //用户id
    public static void setUserId(String userId)
    {
        BaseApplication.userId = userId;
        SpUtil.setSpString("userId", userId);
    }

    public void AppExit(Context context)
    {
        try
        {
            // Tracked activities are finished first, then the package restart is requested and the
            // process is ended; any exception is only logged under the tag "exit".
            finishAllActivity();
            ActivityManager activityMgr = (ActivityManager) context.getSystemService(ACTIVITY_SERVICE);
            activityMgr.restartPackage(context.getPackageName());
            System.exit(0);
        }
        catch(Exception e)
        {
            Log.e("exit", e.getMessage());
        }
    }

    public void addActivity(Activity activity)
    {
        if(activityStack == null)
            activityStack = new Stack<>();
        // Appends to the end, so the newest activity is on top; the same activity can be added
        // more than once.
        activityStack.add(activity);
    }

    @Override
    protected void attachBaseContext(Context base)
    {
        // Only delegates to the parent class.
        super.attachBaseContext(base);
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    public Activity currentActivity()
    {
        return getTopActivity();
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    public void finishActivity()
    {
        // On an empty stack lastElement throws NoSuchElementException.
        Activity activity = activityStack.lastElement();
        finishActivity(activity);
    }

    /**
     * 结束所有的Activity
     */
    public void finishAllActivity()
    {
        int i;
        int size = activityStack.size();
        // Activities are finished from oldest to newest and null entries are skipped; the stack is
        // cleared afterwards.
        for(i = 0; i < size; i++)
        {
            if(null != activityStack.get(i))
                activityStack.get(i).finish();
        }
        activityStack.clear();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        // instance and sAppContext are set before the SDKs start, because initJPush passes
        // sAppContext and initUniApp calls getAppManager.
        instance = this;
        sAppContext = this;
        // 识别初始化
        SpeechUtility.createUtility(this, "appid=YOUR_IFLYTEK_APPID");

        initJPush();
        initBugLy();
        initFileDownload();
        // isMainprocess reads the process name from /proc again on every call.
        if(isMainprocess())
        {
            initUniApp();
            // 应用是否进入后台，只有 activity 生命周期管理
            ForegroundCallbacks.init(this);
            ForegroundCallbacks.get().addListener(new ForegroundCallbacks.Listener()
            {
                @Override
                public void onBecameBackground()
                {
                    //app进入后台			取出后台时间与当前时间比较
                    SpUtil.setSpLong("currentTimeMillis", System.currentTimeMillis());
                    LoggerUtils.d("BaseApplication", "onBecameBackground");
                    LoginToken loginToken = getLoginToken();
                    // With no stored login token there is nothing to refresh.
                    if(loginToken == null) return;
                    RetrofitFactory.getInstance()
                                   .getNewApi()
                                   .refreshLogin2(loginToken.getRefresh_token(), "refresh_token")
                                   .flatMap((Function<LoginToken, ObservableSource<?>>) token -> {
                                       // "000000" is the success code checked throughout this
                                       // file. Example: expires_in 7200 gives a timeout of now
                                       // plus 7,200,000 ms; the long cast keeps the multiplication
                                       // from overflowing int.
                                       if("000000".equals(token.getCode()))
                                       {
                                           RetrofitFactory.mIsCanRefresh = true;
                                           token.setTimeOut(System.currentTimeMillis() + (long)token.getExpires_in() * 1000);
                                           setLoginToken(token);
                                       }
                                       return null;
                                   })
                                   .compose(RxUtil.back())
                                   .subscribe(o -> {
                                       LoggerUtils.e("refreshToken", "o.getAccess_token()  + o.getTimeOut()");
                                   }, e -> {
                                   });
                }

                @Override
                public void onBecameForeground()
                {
                    //app回到前台
                    LoggerUtils.d("BaseApplication", "onBecameForeground");
                    long l = SpUtil.getSpLong("currentTimeMillis");
                    String token1 = SpUtil.getSpString("token");
                    // Example: if the app went to the background at time T and returns at T plus 4
                    // days (345,600,000 ms), that exceeds OUT_TIME, so the login-expiry branch
                    // runs. The l > 0 test skips the check when no positive background time is
                    // stored.
                    if(l > 0 && (System.currentTimeMillis() - l > OUT_TIME))
                    //后台时间大于3天，（重新登录）需要重新登录了
                    {
                        if(!TextUtils.isEmpty(token1))
                        {
                            // The picture library's store is cleared whenever a token exists, but
                            // the account is dropped and the login screen opened only when at
                            // least one activity is tracked.
                            SPUtils.getInstance().clear();
                            if(BaseApplication.getAllActivityCount() == 0) return;
                            setAccountInfo(null);
                            ToastUtil.showToast("登录过期，请重新登录");
                            IntentHelper.startLogin(BaseApplication.getContext());
                        }
                    }
                    else
                    {
                        // Within the time limit the session is kept alive by refreshing the token,
                        // just as on going to the background.
                        LoginToken loginToken = getLoginToken();
                        if(loginToken == null) return;
                        RetrofitFactory.getInstance()
                                       .getNewApi()
                                       .refreshLogin2(loginToken.getRefresh_token(), "refresh_token")
                                       .flatMap((Function<LoginToken, ObservableSource<?>>) token -> {
                                           if("000000".equals(token.getCode()))
                                           {
                                               RetrofitFactory.mIsCanRefresh = true;
                                               token.setTimeOut(System.currentTimeMillis() + (long)token.getExpires_in() * 1000);
                                               setLoginToken(token);
                                           }
                                           return null;
                                       })
                                       .compose(RxUtil.back())
                                       .subscribe(o -> {
                                           LoggerUtils.e("refreshToken", "o.getAccess_token()  + o.getTimeOut()");
                                       }, e -> {
                                       });
                    }
                }
            });
        }
    }

    @Override
    public void onLowMemory()
    {
        super.onLowMemory();
        // Requests garbage collection after the framework's own low-memory handling.
        System.gc();
    }

    public void popActivity(Activity activity)
    {
        // Creates the stack lazily, then returns at once if it is empty.
        if(activityStack == null) activityStack = new Stack<>();
        if(activityStack.isEmpty()) return;
        if(activity != null)
        {
            activityStack.remove(activity);
            if(!activity.isFinishing())
            {
                // Finishes the activity only if it is not already finishing, unlike
                // finishActivity(Activity), which always calls finish.
                activity.finish();
            }
        }
    }

    public void popAllActivityExceptOne(Class<?> cls)
    {
        while(true)
        {
            // Works down from the top, removing activities until the top is exactly an instance of
            // cls (a subclass does not match) or the stack is empty.
            Activity activity = currentActivity();
            if(activity == null)
            {
                break;
            }
            if(activity.getClass().equals(cls))
            {
                break;
            }
            popActivity(activity);
        }
    }

    /**
     * 结束某个指定的Activity
     */
    public void finishActivity(Activity activity)
    {
        if(activity != null)
        {
            activityStack.remove(activity);
            // Removes the first occurrence only; if the same activity was added twice, one entry
            // stays.
            activity.finish();
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls)
    {
        // Matches on the exact runtime class, so every instance of cls in the stack is finished.
        for(int i = 0; i < activityStack.size(); i++)
        {
            Activity activity = activityStack.get(i);
            if(activity != null && activity.getClass().equals(cls))
            {
                finishActivity(activity);
                // 移除后下一个元素前移到当前下标
                i--;
            }
        }
    }

    /**
     * 初始化错误上报
     */
    private void initBugLy()
    {
        Context context = getApplicationContext();
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Bugly uploads only from the main process, so crashes in other processes are not sent
        // from there.
        strategy.setUploadProcess(isMainprocess());
        // 初始化Bugly
        CrashReport.initCrashReport(context, "YOUR_BUGLY_APP_ID", false, strategy);
    }

    private void initFileDownload()
    {
        // Both timeouts are 95000 ms, which is 95 seconds, and connections bypass any system
        // proxy.
        FileDownloader.setupOnApplicationOnCreate(this).connectionCreator(new FileDownloadUrlConnection.Creator(
                        new FileDownloadUrlConnection.Configuration().connectTimeout(95000) // 设置连接超时，单位ms
                                                                     .readTimeout(95000) // 设置读取超时，单位ms
                                                                     .proxy(Proxy.NO_PROXY) // 设置代理
                )).commit();
    }

    /**
     * 初始化推送服务
     */
    private void initJPush()
    {
        //设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        // The channel is set before init.
        JPushInterface.setChannel(this, "default");
        //初始化JPush
        JPushInterface.init(this);
        //强制调用恢复推送功能，使推送服务器这边能够顺利推送
        JPushInterface.resumePush(this);
        JpushNotifictionUtil.customPushNotification(sAppContext, 1);
        // The brand string is tested with case-sensitive contains, so it must include the
        // upper-case names below to match.
        String android_id = SystemUtil.getDeviceBrand();
        LoggerUtils.e("deviceBrand  手机型号", android_id);
        if(isMainprocess())
        {
            // Vendor push registration happens only in the main process, while the JPush setup
            // above runs in every process.
            if(android_id.contains("XIAOMI"))
            {
                MiPushClient.registerPush(this, "YOUR_MIPUSH_APP_ID", "YOUR_MIPUSH_APP_KEY");
            }
            else if(android_id.contains("HUAWEI"))
            {
                HWPushManager pushManager = new HWPushManager();
                pushManager.init(this);
            }
            else if(android_id.contains("OPPO"))
            {
            }
        }
    }

    //test uni-app
    private void initUniApp()
    {
        {
            /**
             * DCUniMPSDK.getInstance() 返回的实例可以理解为是一个 uniMP环境
             */
            DCUniMPSDK instance = DCUniMPSDK.getInstance();
            // Builds the mini-program SDK settings; the font and colour values apply to the menu
            // button.
            DCSDKInitConfig config = new DCSDKInitConfig.Builder().setCapsule(false) // 是否是胶囊模式
                                                                  .setMenuDefFontSize("16px")// 胶囊按钮默认字体大小
                                                                  .setMenuDefFontColor("#ff00ff")
                                                                  .setMenuDefFontWeight("normal")
                                                                  .build();

            // Initialised with the running application; nothing is done when initialisation
            // finishes.
            instance.initialize(getAppManager(), config, new DCUniMPSDK.IDCUNIMPPreInitCallback()
            {
                @Override
                public void onInitFinished(boolean b)
                {
                }
            });
            // 设置全局事件回调
            instance.setOnUniMPEventCallBack((s, o, dcUniMPJSCallback) -> {
                // Events from the mini-program are dispatched on their name s; names not handled
                // below are only logged.
                Log.e("setOnUniMPEventCallBack", s + "     " + o);
                // 宿主登出
                if("logout".equals(s))
                {
                    DCUniMPSDK.getInstance().closeCurrentApp();
                    // The mini-program is closed first, then its callback receives "ok".
                    dcUniMPJSCallback.invoke("ok");
                }
                else if("catch".equals(s))
                {
                    System.out.println(o);
                }
                else if("refreshToken".equals(s))
                {
                    // Tests the cached static field rather than getLoginToken, so nothing happens
                    // unless the token was loaded or set earlier in this process.
                    if(loginToken == null) return;
                    if(isMainprocess())
                    {
                        // This stays false until a response or an error has been handled.
                        mIscanRefresh = false;
                        LoginToken loginToken = getLoginToken();
                        RetrofitFactory.getInstance()
                                       .getNewApi()
                                       .refreshLogin2(loginToken.getRefresh_token(), "refresh_token")
                                       .flatMap((Function<LoginToken, ObservableSource<?>>) token -> {
                                           if("000000".equals(token.getCode()))
                                           {
                                               mIscanRefresh = true;
                                               token.setTimeOut(System.currentTimeMillis() + (long)token.getExpires_in() * 1000);
                                               setLoginToken(token);
                                               JSONObject jsonObject = new JSONObject();
                                               jsonObject.put("Authorization", token.getAccess_token());
                                               jsonObject.put("expireTime", token.getTimeOut());
                                               // The reply joins the access token and timeout with
                                               // a comma, for example "abc,5000";
                                               // invokeAndKeepAlive keeps the callback usable for
                                               // later refreshes.
                                               String refreshToken = token.getAccess_token() + "," + token.getTimeOut();
                                               LoggerUtils.e("refreshToken", String.valueOf(token.getTimeOut()));
                                               dcUniMPJSCallback.invokeAndKeepAlive(refreshToken);
                                           }
                                           else
                                           {
                                               // A refresh that returns a non-success code closes
                                               // the current mini-program.
                                               mIscanRefresh = true;
                                               DCUniMPSDK.getInstance().closeCurrentApp();
                                           }
                                           return null;
                                       })
                                       .compose(RxUtil.back())
                                       .subscribe(o2 -> {
                                           LoggerUtils.e("refreshToken", "o.getAccess_token()  + o.getTimeOut()");
                                       }, e -> {
                                           // The flag is still false only if no response was
                                           // handled, so the mini-program is closed once, on an
                                           // error before any reply.
                                           if(!mIscanRefresh)
                                           {
                                               mIscanRefresh = true;
                                               DCUniMPSDK.getInstance().closeCurrentApp();
                                           }
                                       });
                    }
                }
            });
        }
    }

    // 是否是主进程
    private boolean isMainprocess()
    {
        String packageName = getApplicationContext().getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        // A process name that cannot be read is counted as the main process.
        return processName == null || processName.equals(packageName);
    }

    /**
     * 3 days × 24 h × 3600 s × 1000 ms = 259,200,000 ms.
     */
    private static final int OUT_TIME = 259200000;//3天
}
