/*
 * Helpers that the screen tests call to drive Robolectric's paused main looper. idle runs only
 * what is already queued. The timed waits alternate real 50 ms sleeps with 50 ms of looper time,
 * so replies made on background threads get posted and handled. The view helpers tap, read, type
 * and search by shown text. login makes the send-code and SMS login calls against
 * TestServer.SERVER and writes the result into AdCache, so the App's client must already point at
 * that server.
 */
package com.lorrilia.comic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrilia.comic.mvvm.model.ApiService;
import com.lorrilia.comic.mvvm.model.bean.UserInfo;
import com.melvitix.tool.bean.Bean;

import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import app.comic.core.config.AdCache;

/**
 * What the screen tests share: running the main looper, waiting on the stand-in server's replies,
 * taps and texts, and an SMS sign-in as the login page makes it.
 */
public final class Screens {

    public static void idle() {
        // Runs only tasks already due on the main looper; delayed posts stay queued, so timed work
        // needs idle(millis) or waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets millis pass, on the wall clock (replies come on other threads) and the looper's. */
    public static void idle(long millis) {
        long end = System.currentTimeMillis() + millis;
        // Each pass sleeps 50 ms and then moves the looper 50 ms, so idle(200) runs about four
        // passes and keeps the looper clock close to the wall clock.
        while (System.currentTimeMillis() < end) {
            sleep();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    /** Runs the main looper until done holds, for 5 s at most, its clock moving as the wall clock's. */
    public static void waitFor(BooleanSupplier done) {
        // At most 100 passes of 50 ms, about 5 seconds. The loop stops as soon as done holds, and
        // the assert after it fails the test if done never held.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            sleep();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    private static void sleep() {
        try {
            Thread.sleep(50);
        } catch (InterruptedException e) {
            // Rethrown unchecked, so callers need no throws clause for InterruptedException.
            throw new IllegalStateException(e);
        }
    }

    public static void waitToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void tap(View view) {
        view.performClick();
        // Runs at once what the click posted to the main looper without delay; server replies
        // still need waitFor.
        idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    public static void tap(View root, int id) {
        tap(root.findViewById(id));
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The view under v that shows exactly text, or null. */
    public static View find(View v, String text) {
        // Depth first in child order, so when two views show the same text the first in layout
        // order wins. Unlike Start's byText, hidden views can match too.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()))
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    /** Signs phone in by SMS code, and stores the user where the login page does. */
    public static UserInfo login(ApiService api, String phone) {
        // The code is requested first, and the login then uses the code the server reports for
        // this phone through smsCode.
        api.sendCode(phone, 1).blockingFirst();
        Bean<UserInfo> bean = api.loginBySms(phone, TestServer.SERVER.smsCode(phone)).blockingFirst();
        // AdCache is static state the app reads. The LiveData value is set last, after the user,
        // id and token fields, so its observers find those fields filled.
        AdCache.userInfo = bean.getData();
        AdCache.userId = bean.getData().getId();
        AdCache.accessToken = bean.getData().getAccess_token();
        AdCache.userLiveData.setValue(bean);
        return bean.getData();
    }
}
