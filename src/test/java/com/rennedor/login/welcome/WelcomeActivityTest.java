/*
 * Checks the welcome screen's start-up path. With every requested permission granted and no saved
 * token, it must start LoginActivity once the main looper has run for one second.
 */
package com.rennedor.login.welcome;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.rennedor.login.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Test
    public void withoutSavedTokenOpensLoginAfterOneSecond() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Grants exactly the permissions the package declares, read from its package info, so
        // start-up is not left waiting on a permission result.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        WelcomeActivity activity = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Runs every main-looper task due within the next 1000 ms; the login start is expected to
        // have happened by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }
}
