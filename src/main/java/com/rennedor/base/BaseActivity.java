/*
 * Base screen that fixes one start-up order for every subclass. First the lifecycle provider is
 * made and the screen is registered with the app manager. Then the layout is set and the views are
 * bound. The presenter is created before initView, initData and initListener run. On destroy, the
 * loading dialog is hidden, the bindings are released and the screen leaves the manager, all
 * before the platform teardown.
 */
package com.rennedor.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;

import com.rennedor.BaseApplication;
import com.rennedor.retrofitUtils.LoadDialog;
import com.trello.lifecycle2.android.lifecycle.AndroidLifecycle;
import com.trello.rxlifecycle2.LifecycleProvider;

import java.lang.ref.WeakReference;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * 页面基类：布局、绑定、presenter、初始化的顺序固定
 */
public abstract class BaseActivity extends AppCompatActivity implements IFunction {

    /**
     * Subclasses compose their Rx streams with this provider so that the streams end with this
     * screen's lifecycle.
     */
    protected LifecycleProvider<Lifecycle.Event> provider;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provider = AndroidLifecycle.createLifecycleProvider(this);
        // Registered before the layout is set, and removed again in onDestroy, so the manager
        // holds this screen for its whole life.
        BaseApplication.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        // Binding must follow setContentView because the views are looked up in the layout just
        // set.
        unbinder = ButterKnife.bind(this);
        configImmersionBar();
        // The presenter is created before initView and initData so that both can call it.
        // ReconciliationActivity's initData does.
        createPresenter();
        initView();
        initData();
        initListener();
    }

    public abstract int getLayoutId();

    public abstract void initView();

    public abstract void initData();

    protected abstract void createPresenter();

    public void initListener() {
    }

    protected void configImmersionBar() {
    }

    public Context getContext() {
        return this;
    }

    public void next(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    @Override
    public void showLoadingDialog(String msg) {
        // A screen that is closing gets no new dialog attached to its window.
        if (!isFinishing()) {
            LoadDialog.show(this);
        }
    }

    @Override
    public void hideLoadingDialog() {
        LoadDialog.dismiss();
    }

    @Override
    protected void onDestroy() {
        // The dialog is hidden before the bindings go and the window is torn down.
        hideLoadingDialog();
        // The check guards against unbinder being null, for example when onCreate never reached
        // the binding step.
        if (unbinder != null) {
            unbinder.unbind();
        }
        BaseApplication.getAppManager().popActivity(this);
        super.onDestroy();
    }

    /**
     * 只弱引用页面的 Handler，页面销毁后不再处理消息
     */
    public static class SafeHandler extends Handler {

        /**
         * This weak reference lets the screen be collected while messages are still queued for it.
         */
        private final WeakReference<Activity> activity;

        public SafeHandler(Activity activity) {
            // Tied to the main looper, so handleMessage always runs on the UI thread whatever
            // thread creates the handler.
            super(Looper.getMainLooper());
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void dispatchMessage(android.os.Message msg) {
            // Once the screen has been collected or is finishing, each message is dropped without
            // being handled.
            Activity a = activity.get();
            if (a != null && !a.isFinishing()) {
                super.dispatchMessage(msg);
            }
        }
    }
}
