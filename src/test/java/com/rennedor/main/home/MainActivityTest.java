/*
 * Checks the main screen's tab switching, the red dot for new messages, the double back press to
 * exit, and the update dialog. The red dot compares the count saved under MESSAGE_COUNT with the
 * server's two messages and saves the new count, and opening the message tab hides it. The update
 * check compares the installed version name with the 1.1.0 the server offers. back sends a full
 * key press, so each call counts as one press.
 */
package com.rennedor.main.home;

import android.app.Dialog;
import android.view.KeyEvent;
import android.widget.TextView;

import com.rennedor.R;
import com.rennedor.TestSupport;
import com.rennedor.dialog.UpdateAppDialog;
import com.rennedor.utils.SpUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.fresh();
        TestSupport.loginAs("13800000001");
    }

    @Test
    public void tabsSwitchAndRedDotShowsNewMessages() {
        MainActivity main = TestSupport.start(MainActivity.class);
        assertTrue(main.findViewById(R.id.home_trade_money).isShown());
        // two messages on the server, none seen before
        assertTrue(main.findViewById(R.id.tv_red).isShown());

        TestSupport.tap(main, R.id.main_message_btn);
        assertTrue(main.findViewById(R.id.message_recycler_view).isShown());
        assertFalse(main.findViewById(R.id.home_trade_money).isShown());
        // Opening the message tab clears the dot.
        assertFalse(main.findViewById(R.id.tv_red).isShown());

        TestSupport.tap(main, R.id.main_personal_btn);
        assertTrue(main.findViewById(R.id.tv_merchant_name).isShown());
        assertFalse(main.findViewById(R.id.message_recycler_view).isShown());

        TestSupport.tap(main, R.id.main_home_btn);
        assertTrue(main.findViewById(R.id.home_trade_money).isShown());
    }

    @Test
    public void redDotOnlyWhenTheCountChanged() {
        // A stored count equal to the server's two means nothing new, so no dot shows.
        SpUtil.setSpNumInt("MESSAGE_COUNT", 2);
        MainActivity main = TestSupport.start(MainActivity.class);
        assertFalse(main.findViewById(R.id.tv_red).isShown());

        // A stored count of 1 differs from 2, so the dot shows and the stored count is brought up
        // to 2.
        SpUtil.setSpNumInt("MESSAGE_COUNT", 1);
        main = TestSupport.start(MainActivity.class);
        assertTrue(main.findViewById(R.id.tv_red).isShown());
        assertEquals(2, SpUtil.getSpInt("MESSAGE_COUNT", 0));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() throws InterruptedException {
        MainActivity main = TestSupport.start(MainActivity.class);
        back(main);
        // The first back press only warns.
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // the app reads the wall clock
        Thread.sleep(2100);
        // Resetting toasts lets the next check see only this press's toast. After 2.1 seconds,
        // past the two-second window, the press counts as a first press again and only warns.
        ShadowToast.reset();
        back(main);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // Pressed again straight away, within the window, it finishes the screen.
        back(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void updateDialogOnlyForANewerVersion() {
        // the server offers 1.1.0, the app is 1.0.0
        TestSupport.start(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UpdateAppDialog && dialog.isShowing());
        assertTrue(((TextView) dialog.findViewById(R.id.tv_content)).getText().toString().startsWith("发现新版本V1.1.0"));

        for (String version : new String[]{"1.1.0", "1.10.0"}) {
            // Resetting the dialog record makes a null result mean that this start showed no
            // dialog.
            ShadowDialog.reset();
            // 1.1.0 equals the offered version, and 1.10.0 is newer by its second part, 10 against
            // 1, so neither gets the dialog. The version is passed as the assert message to show
            // which one failed.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                    .getInternalMutablePackageInfo("com.rennedor").versionName = version;
            TestSupport.start(MainActivity.class);
            assertNull(version, ShadowDialog.getLatestDialog());
        }
    }

    /**
     * A full back press is a down event followed by an up event.
     */
    private static void back(MainActivity main) {
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }
}
