/*
 * Hosts the main screen. Three fragments are added once to one container and then shown or hidden,
 * never replaced, whenever HomeNaviController reports a tapped button. Setup selects the home tab,
 * moves to the personal tab for auth codes 3 or 4, holds a partial wake lock until onDestroy and
 * starts an update check. Each onResume resumes push, re-registers push tags from the account's
 * saved voice settings and asks the presenter for the message list; the list size, compared with
 * the saved count, decides the red dot.
 */
package com.rennedor.main.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.PowerManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import cn.jpush.android.api.JPushInterface;

import com.rennedor.BaseApplication;
import com.rennedor.R;
import com.rennedor.base.BaseActivity;
import com.rennedor.bean.VoiceSettingsBean;
import com.rennedor.interfaceutils.InterfaceUtils;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.main.fragment.home.NewHomeFragment;
import com.rennedor.main.fragment.mine.MineFragment;
import com.rennedor.main.fragment.service.MessageContract;
import com.rennedor.main.fragment.service.MessageFragment;
import com.rennedor.main.fragment.service.MessagePresenter;
import com.rennedor.network.ResponseData;
import com.rennedor.network.bean.HomeRecordMessage;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.rennedor.utils.GsonUtils;
import com.rennedor.utils.RxUtil;
import com.rennedor.utils.SpUtil;
import com.rennedor.utils.ToastUtil;
import com.rennedor.utils.UpdateManager;
import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class MainActivity extends BaseActivity implements MessageContract.View{
    @BindView(R.id.main_container)
    FrameLayout mainContainer;
    @BindView(R.id.tv_red)
    TextView tv_red;
    /**
     * Created in initView; initFragment and startFragment call it, so initView must run before
     * initData.
     */
    private HomeNaviController naviController;
    private NewHomeFragment homeFragment;
    private MessageFragment mMessageFragment;
    private MineFragment mineFragment;
    private MessageContract.Presenter mPresenter;
    /**
     * Each switch begins a fresh transaction in this field, since a committed transaction cannot
     * be committed again.
     */
    private FragmentTransaction transaction;     //1.定义FragmentTransaction

    /**
     * Time of the last back press that showed the exit toast; the starting value 0 makes the first
     * press always show it.
     */
    private long mExitTime = 0;

    PowerManager.WakeLock wakeLock = null;
    /**
     * Count of selected stores as text, written to select_store_name after each push-tag lookup;
     * it keeps its previous value when a response sets none.
     */
    String selectName="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_new;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MessagePresenter(this);
    }

    @Override
    protected void configImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(R.color.colorPrimary)
                .fitsSystemWindows(true)
                .statusBarDarkFont(false)
                .init();
    }
    @Override
    public void initData() {
        initFragment();
        startFragment();
        initPowerLock();

        UpdateManager.getInstance().checkUpdateInfo(false, new InterfaceUtils<Integer>() {
            @Override
            public void getData(Integer integer) {

            }
        });
    }

    @Override
    public void initView() {
        naviController = new HomeNaviController(findViewById(R.id.main_navi_layout));
        // Maps each button id to a fragment tag; opening the message tab also hides the red dot
        // until onShowMessageList shows it again.
        naviController.setOnSelectListener(id -> {
            switch (id) {
                case R.id.main_home_btn:
                    switchFragment("home");
                    break;
                case R.id.main_message_btn:
                    switchFragment("service");
                    tv_red.setVisibility(View.GONE);
                    break;
                case R.id.main_personal_btn:
                    switchFragment("mine");
                    break;
                default:
                    break;
            }
        });

        // With fragment_flag 1 the home tab is selected again, posted so it runs after the code
        // now on the UI thread finishes.
        if (getIntent().getIntExtra("fragment_flag", 0) == 1){
            mainContainer.post(() -> naviController.setSelectedPosition(0));
        }


    }

    /**
     * 在导航栏指定位置的按钮上添加数字角标
     */
    private Badge addBadgeAt(int position, int number) {
        QBadgeView badge = new QBadgeView(this);
        badge.setBadgeNumber(number);
        // The last argument true makes 15 and 2 dp offsets from the badge's gravity corner.
        badge.setGravityOffset(15.0F, 2.0F, true);
        badge.bindTarget(naviController.getViewAt(position));
        return badge;
    }

    /**
     * Adds all three fragments in one commit; selecting position 0 then fires the listener, which
     * commits a second transaction that shows home and hides the other two.
     */
    private void initFragment() {
        homeFragment = new NewHomeFragment();
        mMessageFragment=new MessageFragment();
        mineFragment=new MineFragment();
        transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.main_container, homeFragment);
        transaction.add(R.id.main_container, mMessageFragment);
        transaction.add(R.id.main_container, mineFragment);
        transaction.commit();
        naviController.setSelectedPosition(0);

    }
    //wakelock 软件休眠
    @SuppressLint("InvalidWakeLockTag")
    private void initPowerLock() {
        if (wakeLock == null) {
            PowerManager powerManager = (PowerManager) getSystemService(POWER_SERVICE);
            // A partial lock keeps the CPU running with the screen off; the null check stops
            // repeat calls from acquiring a second lock, and onDestroy is where it is released.
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE,
                    "PostLocationService");
            if (wakeLock != null) {
                wakeLock.acquire();
            }
        }
    }

    private void startFragment() {
        // Auth codes 3 and 4 open on the personal tab; this runs after initFragment has already
        // selected home, so this later selection wins.
        if(SpUtil.getAuthCode() == 3 || SpUtil.getAuthCode() == 4) {
            naviController.setSelectedPosition(2);
        }
    }

    /**
     * Only "home", "service" and "mine" change visibility; for example "service" hides home and
     * mine and shows the message fragment, while any other tag commits an empty transaction.
     */
    private void switchFragment(String fragmentTag){
        transaction = getSupportFragmentManager().beginTransaction();
        if (fragmentTag.equals("home")){
            transaction.show(homeFragment);
            transaction.hide(mMessageFragment);
            transaction.hide(mineFragment);
        }
        if (fragmentTag.equals("service")){
            transaction.hide(homeFragment);
            transaction.show(mMessageFragment);
            transaction.hide(mineFragment);
        }

        if (fragmentTag.equals("mine")){
            transaction.hide(homeFragment);
            transaction.hide(mMessageFragment);
            transaction.show(mineFragment);
        }
        transaction.commit();
    }




    @Override
    protected void onDestroy() {
        if (naviController != null) naviController.onDestroy();
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        super.onDestroy();
    }


    @Override
    protected void onResume() {
        super.onResume();
        //是否设置成功过
        checkPushTags();
        JPushInterface.resumePush(BaseApplication.getAppManager());
        // Refreshes the message list on each resume; onShowMessageList decides the red dot from
        // it.
        mPresenter.getMessageList();
    }

    /**
     * 设置语音播报的门店极光回调标签
     */
    private boolean setTag = false;
    /**
     * Only user type 1 queries the server; a missing account or any other type clears tags with
     * null at once. Every outcome sets setTag, so later resumes only resume push.
     */
    private void checkPushTags() {
        SpUtil.getSpBoolean("pushtag");
        if (setTag) {
            JPushInterface.resumePush(BaseApplication.getAppManager());
            return;
        }
        AccountInfo account = BaseApplication.getAccountInfo();
        if (account==null||account.getUserType()!=1) {
            BaseApplication.getAppManager();
            BaseApplication.setPushTags(account, null);
            setTag = true;
            return;
        }

        RetrofitFactory.getInstance().getNewApi().scenarioGet(account.getUserId())
                .map(new ResponseData<>())
                .compose(RxUtil.io())
                .subscribe(bean -> {
                    if (bean != null) {
                        String setting = bean.getSetting();
                        // Cleared first so that only a response carrying vso leaves a non-empty
                        // store id list.
                        SpUtil.setSpString("select_store_ids","");
                        if (!TextUtils.isEmpty(setting)) {
                            // Removing backslashes turns escaped quotes in the stored JSON text
                            // into plain quotes before Gson parses it.
                            setting = setting.replace("\\","");
                            VoiceSettingsBean.VoiceBean voiceBean = GsonUtils.fromJson(setting, VoiceSettingsBean.VoiceBean.class);
                            String vso = voiceBean.getVso();
                            if (!TextUtils.isEmpty(vso)) {
                                // The literal "empty" registers an empty tag list rather than
                                // null, saves "empty" and sets selectName to "0".
                                if ("empty".equals(vso)) {
                                    selectName = "0";
                                    BaseApplication.setPushTags(account,new ArrayList<String>());
                                    SpUtil.setSpString("select_store_ids","empty");
                                    setTag = true;
                                } else {
                                    setTag = true;
                                    // Example: vso "12,15,20" saves that string, registers tags
                                    // 12, 15 and 20 and sets selectName to "3".
                                    String[] split = vso.split(",");
                                    SpUtil.setSpString("select_store_ids",vso);
                                    List<String> tags = new ArrayList<>();
                                    for (String s : split) {
                                        tags.add(s);
                                    }
                                    BaseApplication.setPushTags(account, tags);
                                    selectName = split.length + "";
                                }
                            } else {
                                setTag = true;
                                BaseApplication.setPushTags(account, null);
                            }
                        }else {
                            setTag = true;
                            BaseApplication.setPushTags(account, null);
                        }
                    }else {
                        setTag = true;
                        BaseApplication.setPushTags(account, null);
                    }
                    SpUtil.setSpString("select_store_name", selectName);
                }, throwable -> {
                    // On error the tags are cleared with null, and the lookup is not retried on
                    // later resumes.
                    setTag = true;
                    BaseApplication.setPushTags(account, null);
                    SpUtil.setSpString("select_store_name", selectName);
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Example: presses at 10000 ms and 11500 ms differ by 1500, within 2000, so the second
            // finishes every activity; a press at 12500 ms would instead show the toast again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                ToastUtil.showToast(MainActivity.this, "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                BaseApplication.getAppManager().finishAllActivity();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onErorr() {
    }

    @Override
    public void onShowMessageList(HomeRecordMessage record) {
        // Skips the update once the activity is finishing, so no view is changed on a closing
        // screen.
        if (isFinishing()){
            return;
        }
        if (record!=null){
            if (record.getRecords()!=null){
                // The new size is saved before comparing; with 5 saved and 7 records now, the dot
                // shows and 7 is stored, and the next refresh with 7 hides it.
                int spInt = SpUtil.getSpInt("MESSAGE_COUNT", 0);
                SpUtil.setSpNumInt("MESSAGE_COUNT",record.getRecords().size());
                if (spInt!=record.getRecords().size()){
                    tv_red.setVisibility(View.VISIBLE);
                }else {
                    tv_red.setVisibility(View.GONE);
                }
            }else {
                SpUtil.setSpNumInt("MESSAGE_COUNT",0);
                tv_red.setVisibility(View.GONE);
            }
        }else {
            SpUtil.setSpNumInt("MESSAGE_COUNT",0);
            tv_red.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results carrying data are forwarded, and only to the home fragment.
        if (data != null) {
            homeFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

}
