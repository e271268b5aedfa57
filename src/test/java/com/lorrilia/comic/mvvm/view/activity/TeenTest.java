/*
 * Drives the teenager-mode screens in Robolectric: the mode page, the first password entry, its
 * reconfirmation and the close screen. Each test opens activities with open(), which records their
 * controllers so tearDown can destroy them. follow() then moves to whatever activity the previous
 * screen launched. State lives in the app's stored keys "teenagerStatus" and "teenagerPassword".
 * The tests set these through AppUtils or check them through AppUtils and LoginChecker, alongside
 * the visible titles, toasts and finishing flags.
 */
package com.lorrilia.comic.mvvm.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.lorrilia.comic.TestServer;
import com.lorrilia.yidan.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import app.history.LoginChecker;
import app.lib.support.common.helper.tools.AppUtils;

import static com.lorrilia.comic.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The teenager mode, turned on with a 4-digit password typed twice and off with it. */
@RunWith(RobolectricTestRunner.class)
public class TeenTest {

    /**
     * Controllers in the order they were opened. tearDown walks the list backwards, so the
     * activity opened last is destroyed first.
     */
    final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestServer.use();
    }

    @After
    public void tearDown() {
        // Reverse order takes each screen down before the one that launched it, as a real back
        // stack would.
        for (int i = opened.size() - 1; i >= 0; i--)
            opened.get(i).pause().stop().destroy();
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views exist and their click listeners are set before the test touches them.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    <T extends Activity> T follow(Activity from, Class<T> cls) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each launch can be
        // followed only once. With nothing queued it returns null, and the next line then fails
        // the test.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        return open(cls, next);
    }

    /**
     * Types the password, presses the submit view, then idles the main looper. Idling lets posted
     * work such as toasts and finish() run before the caller asserts.
     */
    static void enter(Activity a, String password) {
        ((TextView) a.findViewById(R.id.et)).setText(password);
        a.findViewById(R.id.tv).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void modePageShowsTheStoredStateAndLeadsToSetupOrClose() {
        TeenagerActivity page = open(TeenagerActivity.class, null);
        assertEquals("青少年模式", text(page, R.id.tv_title));
        assertEquals("开启青少年模式", text(page, R.id.tv_open));
        assertTrue(text(page, R.id.tv_content).contains(page.getString(R.string.app_name)));
        // With the stored status off, the open button leads to password setup.
        page.findViewById(R.id.tv_open).performClick();
        follow(page, TeenagerPasswordActivity.class);

        // The flag is written before a new page is created, so that page starts in the "on" state
        // and its button leads to the close screen instead.
        AppUtils.putBoolean(RuntimeEnvironment.getApplication(), "teenagerStatus", true);
        TeenagerActivity on = open(TeenagerActivity.class, null);
        assertEquals("青少年模式已开启", text(on, R.id.tv_title));
        assertEquals("关闭青少年模式", text(on, R.id.tv_open));
        on.findViewById(R.id.tv_open).performClick();
        follow(on, TeenagerCloseActivity.class);
    }

    @Test
    public void turningOnNeedsTheSameFourDigitsTwice() {
        TeenagerActivity page = open(TeenagerActivity.class, null);
        page.findViewById(R.id.tv_open).performClick();
        TeenagerPasswordActivity first = follow(page, TeenagerPasswordActivity.class);
        ((TextView) first.findViewById(R.id.et)).setText("123");
        assertFalse(first.findViewById(R.id.tv).isEnabled());
        enter(first, "1234");
        TeenagerPasswordReconfirmActivity second = follow(first, TeenagerPasswordReconfirmActivity.class);

        // A second entry that differs from "1234" shows an error toast, keeps the reconfirm screen
        // open and leaves the mode off.
        enter(second, "1243");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(second.isFinishing());
        assertFalse(LoginChecker.isTeenagerMode(page));

        // Matching digits finish both password screens, turn the mode on and store the password.
        // The page opened at the start, still alive, now shows the "on" title without being
        // reopened.
        enter(second, "1234");
        assertTrue(second.isFinishing());
        assertTrue(first.isFinishing());
        assertTrue(LoginChecker.isTeenagerMode(page));
        assertEquals("青少年模式已开启", text(page, R.id.tv_title));
        assertEquals("1234", AppUtils.getCacheString(page, "teenagerPassword"));
    }

    @Test
    public void turningOffNeedsTheSavedPassword() {
        // The password and status are stored directly, so the close screen has "2468" to compare
        // against.
        AppUtils.putString(RuntimeEnvironment.getApplication(), "teenagerPassword", "2468");
        AppUtils.putBoolean(RuntimeEnvironment.getApplication(), "teenagerStatus", true);
        TeenagerActivity page = open(TeenagerActivity.class, null);
        page.findViewById(R.id.tv_open).performClick();
        TeenagerCloseActivity close = follow(page, TeenagerCloseActivity.class);

        // The reversed digits are rejected: toast shown, screen open, mode still on.
        enter(close, "8642");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(close.isFinishing());
        assertTrue(LoginChecker.isTeenagerMode(page));

        enter(close, "2468");
        assertTrue(close.isFinishing());
        assertFalse(LoginChecker.isTeenagerMode(page));
        // A successful close clears the stored password to the empty string, not just the status
        // flag, and the page returns to its "off" texts.
        assertEquals("", AppUtils.getCacheString(page, "teenagerPassword"));
        assertEquals("青少年模式", text(page, R.id.tv_title));
        assertEquals("开启青少年模式", text(page, R.id.tv_open));
    }
}
