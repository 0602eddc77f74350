package phone;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's screen and hands. Commands, one a line:
 * show | tap ID | type ID TEXT | row ID N | back | wait SECONDS | quit
 * ID is a view's id name; row taps the N-th item (from 0) of the list with that id.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSession {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
        // The person allows every permission the app asks for.
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.rennedor");
        Intent start = new Intent().setComponent(org.robolectric.RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(launch, 0).activityInfo.getComponentName());
        stack.push(Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(start.getComponent().getClassName()).asSubclass(Activity.class), start).setup());
        settle(2);
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        String line;
        System.out.print("> ");
        while ((line = in.readLine()) != null) {
            String[] w = line.trim().split("\\s+", 3);
            try {
                switch (w[0]) {
                    case "quit":
                        return;
                    case "show":
                        break;
                    case "tap":
                        find(w[1]).performClick();
                        break;
                    case "type":
                        ((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
                        break;
                    case "row":
                        ViewGroup list = (ViewGroup) find(w[1]);
                        list.getChildAt(Integer.parseInt(w[2])).performClick();
                        break;
                    case "back":
                        Dialog dialog = ShadowDialog.getLatestDialog();
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        } else {
                            top().onBackPressed();
                        }
                        break;
                    case "wait":
                        settle(Integer.parseInt(w[1]));
                        break;
                    default:
                        System.out.println("commands: show | tap ID | type ID TEXT | row ID N | back | wait SECONDS | quit");
                }
            } catch (Exception e) {
                System.out.println("! " + e);
            }
            settle(1);
            if (stack.isEmpty()) {
                System.out.println("(app closed)");
                return;
            }
            show();
            System.out.print("> ");
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Runs the main looper and lets network replies arrive, following started and finished activities. */
    private void settle(int seconds) throws InterruptedException {
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
            follow();
        }
    }

    private void follow() {
        if (stack.isEmpty()) return;
        Intent next = shadowOf(top()).getNextStartedActivity();
        while (next == null && !stack.isEmpty() && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) {
                stack.peek().restart().resume();
                next = shadowOf(top()).getNextStartedActivity();
            }
        }
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> cls = Activity.class.getClassLoader()
                        .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class);
                if (!stack.isEmpty() && !top().isFinishing()) {
                    stack.peek().pause().stop();
                }
                stack.push(Robolectric.buildActivity(cls, next).setup());
            } catch (ClassNotFoundException e) {
                System.out.println("! cannot start " + next.getComponent());
            }
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    private View find(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", "com.rennedor");
        View v = id == 0 ? null : root().findViewById(id);
        if (v == null && id != 0) v = top().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view " + idName);
        return v;
    }

    private void show() {
        System.out.println("== " + top().getClass().getSimpleName());
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            System.out.println("toast: " + toast);
            lastToast = toast;
        }
        dump(root(), "  ");
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String name = null;
        if (v.getId() > 0) {
            try {
                name = v.getResources().getResourceEntryName(v.getId());
            } catch (Exception ignored) {
            }
        }
        String text = v instanceof TextView ? ((TextView) v).getText().toString() : null;
        if (v instanceof EditText && text.isEmpty() && ((EditText) v).getHint() != null) {
            text = "(" + ((EditText) v).getHint() + ")";
        }
        if (name != null && !name.startsWith("action_bar") || text != null && !text.isEmpty()) {
            System.out.println(indent + (name == null ? "" : name + " ") + "[" + v.getClass().getSimpleName() + "]"
                    + (text == null ? "" : " " + text));
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent);
            }
        }
    }
}
