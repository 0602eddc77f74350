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
 * show | tap ID | type ID TEXT | row ID N | page ID N | away SECONDS | open CLASS [KEY VALUE ...] | pull ID | more ID | push AMOUNT [EXTRAS] | notice | uni EVENT [DATA] | scan CODE [FORMAT] | pick FILE | geo PROVINCE CITY DISTRICT STREET | poi NAME | back | wait SECONDS | quit
 * ID is a view's id name (the app's, else Android's, e.g. select_dialog_listview of a list dialog); row taps the
 * N-th item (from 0) of the list with that id; page turns the pager with that id to its N-th page; away
 * leaves the app (home key) and comes back after SECONDS; open starts the
 * screen com.rennedor.CLASS (as "adb shell am start" would, for screens no button opens; KEY VALUE: string extras); pull pulls that
 * refresh layout down, more pushes it up (load more); push delivers a payment notification with that text (EXTRAS its JSON);
 * notice taps the latest notification; uni sends the app an event from the open mini-program; scan holds CODE
 * in front of the camera scanner (a QR code, else FORMAT, e.g. CODE_128); pick hands the picture FILE to the album/camera picker; geo sets the
 * address the map's centre lies at; poi sets the place a map search finds.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneSession {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private CharSequence lastToast;
    private android.app.Notification lastNotice;
    private android.speech.tts.TextToSpeech lastTts;
    private io.dcloud.feature.unimp.DCUniMPJSCallback uniAnswer;

    private java.util.List<android.app.Notification> notifications() {
        return shadowOf((android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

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
                        View field = find(w[1]);
                        // a search box (SearchView) is typed into through its text field
                        if (field instanceof ViewGroup) field = ((ViewGroup) field).getChildAt(0);
                        ((EditText) field).setText(w.length > 2 ? w[2] : "");
                        break;
                    case "row":
                        ViewGroup list = (ViewGroup) find(w[1]);
                        int n = Integer.parseInt(w[2]);
                        if (list instanceof android.widget.AdapterView) {
                            ((android.widget.AdapterView<?>) list).performItemClick(list.getChildAt(n), n, n);
                        } else {
                            list.getChildAt(n).performClick();
                        }
                        break;
                    case "open":
                        // like "adb shell am start": a screen of the app by class name (below com.rennedor.)
                        Intent open = new Intent().setClassName(top(), "com.rennedor." + w[1]);
                        String[] extras = w.length > 2 ? w[2].split("\\s+") : new String[0];
                        for (int i = 0; i + 1 < extras.length; i += 2) open.putExtra(extras[i], extras[i + 1]);
                        top().startActivity(open);
                        break;
                    case "away":
                        // the home key, then back to the app after SECONDS
                        stack.peek().pause().stop();
                        settle(Integer.parseInt(w[1]));
                        stack.peek().restart().resume();
                        break;
                    case "page":
                        // a swipe through a pager to its page N (from 0)
                        ((androidx.viewpager.widget.ViewPager) find(w[1])).setCurrentItem(Integer.parseInt(w[2]));
                        break;
                    case "more":
                        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) find(w[1])).autoLoadMore();
                        break;
                    case "pull":
                        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) find(w[1])).autoRefresh();
                        break;
                    case "push":
                        // push AMOUNT [EXTRAS]: EXTRAS the push's JSON, e.g. {"type":2}
                        cn.jpush.android.api.JPushInterface.deliverMessage(top(), w.length > 1 ? w[1] : "", w.length > 2 ? w[2] : "{}");
                        break;
                    case "uni":
                        // the open mini-program sends the app an event: uni EVENT [DATA]
                        uniAnswer = io.dcloud.feature.sdk.DCUniMPSDK.getInstance().fireEvent(w[1], w.length > 2 ? w[2] : null);
                        break;
                    case "notice":
                        // the person taps the latest notification in the status bar
                        java.util.List<android.app.Notification> posted = notifications();
                        posted.get(posted.size() - 1).contentIntent.send();
                        break;
                    case "back":
                        Dialog dialog = shownDialog();
                        if (dialog != null) {
                            dialog.dismiss();
                        } else {
                            // the back key, as the phone's button sends it (screens may catch it in onKeyDown)
                            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
                            top().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
                        }
                        break;
                    case "scan":
                        com.king.zxing.CaptureHelper.scan(w[1], w.length > 2 ? w[2] : "QR_CODE");
                        break;
                    case "pick":
                        // the picture the person picks in the album or takes with the camera (a file on this machine)
                        com.luck.picture.lib.PictureSelector.setNextResult(java.util.Collections.singletonList(
                                new com.luck.picture.lib.entity.LocalMedia(w[1])));
                        break;
                    case "geo": {
                        // where the map's centre lies, as AMap's reverse geocoding answers: PROVINCE CITY DISTRICT STREET
                        String[] g = line.trim().split("\\s+");
                        com.amap.api.services.geocoder.RegeocodeAddress a = new com.amap.api.services.geocoder.RegeocodeAddress();
                        a.setProvince(g[1]);
                        a.setCity(g[2]);
                        a.setDistrict(g[3]);
                        a.setFormatAddress(g[1] + g[2] + g[3] + g[4]);
                        a.setAdCode("510104");
                        com.amap.api.services.geocoder.GeocodeSearch.setRegeocodeAnswer(a, 1000);
                        break;
                    }
                    case "poi":
                        // the place AMap's search finds for any query: NAME
                        com.amap.api.services.poisearch.PoiSearch.setAnswer(java.util.Collections.singletonList(new com.amap.api.services.core.PoiItem(
                                "poi1", new com.amap.api.services.core.LatLonPoint(30.66, 104.08), w[1], w[1])), 1000);
                        break;
                    case "wait":
                        settle(Integer.parseInt(w[1]));
                        break;
                    default:
                        System.out.println("commands: show | tap ID | type ID TEXT | row ID N | page ID N | away SECONDS | open CLASS [KEY VALUE ...] | pull ID | more ID | push AMOUNT [EXTRAS] | notice | uni EVENT [DATA] | scan CODE [FORMAT] | pick FILE | geo PROVINCE CITY DISTRICT STREET | poi NAME | back | wait SECONDS | quit");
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

    private final java.util.Map<Activity, Integer> requestCodes = new java.util.HashMap<>();
    private int nextCode;

    /** The next screen the top one started, with its request code in nextCode (-1: no result asked). */
    private Intent nextStarted() {
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(top()).getNextStartedActivityForResult();
        shadowOf(top()).getNextStartedActivity();
        nextCode = next == null ? -1 : next.requestCode;
        return next == null ? null : next.intent;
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
        Intent next = nextStarted();
        while (next == null && !stack.isEmpty() && top().isFinishing()) {
            // the screen below starts before the finished one stops, so the app never looks left
            ActivityController<? extends Activity> finished = stack.pop().pause();
            Activity done = finished.get();
            if (!stack.isEmpty()) {
                stack.peek().restart();
                // A screen started for a result hands it back before its caller resumes.
                if (requestCodes.getOrDefault(done, -1) >= 0) {
                    shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
                }
                stack.peek().resume();
                next = nextStarted();
            }
            finished.stop().destroy();
        }
        if (next != null && next.getComponent() != null) {
            try {
                Class<? extends Activity> cls = Activity.class.getClassLoader()
                        .loadClass(next.getComponent().getClassName()).asSubclass(Activity.class);
                // the new screen starts before the old one stops (a finishing one is popped later)
                ActivityController<? extends Activity> old = stack.peek();
                if (old != null) old.pause();
                stack.push(Robolectric.buildActivity(cls, next).setup());
                if (old != null) old.stop();
                requestCodes.put(top(), nextCode);
            } catch (ClassNotFoundException e) {
                System.out.println("! cannot start " + next.getComponent());
            }
        }
        // screens finished under the top one (e.g. all closed at logout) are destroyed, as the system does
        stack.removeIf(c -> c != stack.peek() && c.get().isFinishing() && c.destroy() != null);
    }

    private View root() {
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            return popup.getContentView();
        }
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return top().getWindow().getDecorView();
    }

    /** The dialog of the top screen shown last and still on screen (a spinner that came and went uncovers the one under it). */
    private Dialog shownDialog() {
        java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            android.content.Context c = d.getContext();
            while (c instanceof android.content.ContextWrapper && !(c instanceof Activity)) c = ((android.content.ContextWrapper) c).getBaseContext();
            if (d.isShowing() && (c == top() || !(c instanceof Activity))) return d;
        }
        return null;
    }

    private View find(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", "com.rennedor");
        if (id == 0) id = top().getResources().getIdentifier(idName, "id", "android");
        if (id == 0) id = top().getResources().getIdentifier(idName, "id", "android");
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
        // the status bar and the speaker: a new notification; a speech engine the app started comes up and speaks
        java.util.List<android.app.Notification> posted = notifications();
        if (!posted.isEmpty() && posted.get(posted.size() - 1) != lastNotice) {
            lastNotice = posted.get(posted.size() - 1);
            System.out.println("notification: " + lastNotice.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
        // the mini-program runtime: the mini-program open over the app, and the app's answer to its event
        if (io.dcloud.feature.sdk.DCUniMPSDK.getRunningAppId() != null) {
            System.out.println("mini-program open: " + io.dcloud.feature.sdk.DCUniMPSDK.getRunningAppId() + " " + io.dcloud.feature.sdk.DCUniMPSDK.getLastPage());
        }
        if (uniAnswer != null && uniAnswer.getResult() != null) {
            System.out.println("mini-program got: " + uniAnswer.getResult());
            uniAnswer = null;
        }
        android.speech.tts.TextToSpeech tts = org.robolectric.shadows.ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (tts != null && tts != lastTts) {
            lastTts = tts;
            shadowOf(tts).getOnInitListener().onInit(android.speech.tts.TextToSpeech.SUCCESS);
            System.out.println("spoken: " + shadowOf(tts).getLastSpokenText());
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
