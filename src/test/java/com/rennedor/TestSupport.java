package com.rennedor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.rennedor.base.BaseBean;
import com.rennedor.login.login.bean.AccountInfo;
import com.rennedor.network.bean.LoginToken;
import com.rennedor.retrofitUtils.RetrofitFactory;
import com.xxxifan.ktlib.SignUtilKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one stand-in server for the run (reset before each test), a signed-in
 * account, and running the main looper until the network replies have been handled.
 */
public class TestSupport {

    public static StubServer server;

    /** Starts the server once, resets its state and the app's signed-in account; grants the app's permissions. */
    public static void fresh() throws Exception {
        if (server == null) {
            server = StubServer.start(0);
            System.setProperty("app.url", "http://localhost:" + server.port() + "/");
        }
        server.reset();
        BaseApplication.setAccountInfo(null);
        BaseApplication.setToken(null);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    /** Signs in as the login presenter does, without the screen. */
    public static AccountInfo loginAs(String account) {
        LoginToken token = RetrofitFactory.getInstance().getNewApi()
                .login(account, SignUtilKt.md5("123456"), "password", 1).blockingFirst();
        BaseApplication.setToken(token.getAccess_token());
        BaseApplication.setLoginToken(token);
        BaseApplication.setUserId(token.getUserId() + "");
        BaseBean<AccountInfo> info = RetrofitFactory.getInstance().getNewApi().getAccountInfo().blockingFirst();
        BaseApplication.setAccountInfo(info.getData());
        return info.getData();
    }

    /** Runs the main looper for about a second of real time so that replies from the server land. */
    public static void settle() {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Advances the clock, e.g. for a delayed start or a poll. */
    public static void later(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        settle();
    }

    public static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** The class name of the next activity the given one started, or null. */
    public static String next(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void tap(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        settle();
    }
}
