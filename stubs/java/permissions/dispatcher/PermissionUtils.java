// Stand-in for PermissionsDispatcher's PermissionUtils, under the obfuscated name the code uses
// (permissions.dispatcher.a): the framework's permission checks.
package permissions.dispatcher;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

public final class a {
    private a() {
    }

    /** getTargetSdkVersion. */
    public static int a(Context context) {
        return context.getApplicationInfo().targetSdkVersion;
    }

    /** hasSelfPermissions: every permission is granted. */
    public static boolean a(Context context, String... permissions) {
        for (String permission : permissions) {
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** verifyPermissions: there are results and all of them are grants. */
    public static boolean a(int... grantResults) {
        if (grantResults.length == 0) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** shouldShowRequestPermissionRationale: the activity should explain at least one of them. */
    public static boolean a(Activity activity, String... permissions) {
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                return true;
            }
        }
        return false;
    }
}
