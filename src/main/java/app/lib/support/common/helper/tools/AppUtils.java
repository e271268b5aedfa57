/*
 * Static helpers used across the app, sharing no state except the last click time. Screens
 * register with the default EventBus and get their view models attached to themselves. View models
 * pass api Observables to request, which moves the work to the io scheduler and the results to the
 * main thread. Settings live in SharedPreferences with one file per key, and objects are stored as
 * JSON through Gson. The rest are stateless window, keyboard, toast, install-check, logging and
 * file calls.
 */
package app.lib.support.common.helper.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

import app.ui.BaseViewModel;
import app.ui.BeanObserver;
import app.ui.ResultCallback;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Shared helpers: the event bus every screen registers with, the view models, requests, the
 * local store, and small window, keyboard and file actions.
 */
public class AppUtils {

    /**
     * The check makes repeated calls harmless, since EventBus throws when the same subscriber
     * registers twice.
     */
    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber))
            EventBus.getDefault().register(subscriber);
    }

    public static void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public static void post(Object event) {
        // Delivered to every registered subscriber whose subscribe method takes the event's type.
        // CancelPresenter uses this to signal the ended session.
        EventBus.getDefault().post(event);
    }

    /**
     * The owner's view model of class cls, attached to the owner.
     */
    public static <T extends BaseViewModel> T getViewModel(ViewModelStoreOwner owner, Class<T> cls) {
        // NewInstanceFactory builds T with its no-argument constructor. The provider returns the
        // same instance to this owner on later calls, for example after a rotation.
        T viewModel = new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory()).get(cls);
        // attach runs on every call, even when the provider returned an existing instance, so
        // attach must tolerate being called again.
        viewModel.attach(owner);
        return viewModel;
    }

    /**
     * Runs the call on the io scheduler and hands each Bean to callback on the main thread.
     */
    @SuppressWarnings("unchecked")
    public static void request(Context context, Observable observable, ResultCallback callback) {
        // Subscribing starts the request at once. No Disposable is returned, so callers have no
        // handle to cancel a running request.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BeanObserver(callback));
    }

    // Local store: each key is kept in the preferences file of the same name.

    private static SharedPreferences prefs(Context context, String key) {
        // Using the key as the file name means putInt(context, "a", 1) writes entry "a" into a
        // file also named "a". MODE_PRIVATE limits that file to this app.
        return context.getSharedPreferences(key, Context.MODE_PRIVATE);
    }

    public static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background, but a get right afterwards already sees the new
        // value, because the in-memory copy updates first.
        prefs(context, key).edit().putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        // A missing key reads as 0, so a stored 0 and no value look the same.
        return prefs(context, key).getInt(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context, key).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        // A missing key reads as false, so an unset switch counts as off.
        return prefs(context, key).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context, key).edit().putString(key, value).apply();
    }

    /**
     * The string stored under key, or "" when there is none.
     */
    public static String getCacheString(Context context, String key) {
        return prefs(context, key).getString(key, "");
    }

    public static void remove(Context context, String key) {
        prefs(context, key).edit().remove(key).apply();
    }

    /**
     * Stores value as JSON under key.
     */
    public static void putCache(Context context, String key, Object value) {
        // A new Gson is made per call and serializes the value's fields. Reading it back with
        // getCache needs a TypeToken of the same shape.
        putString(context, key, new Gson().toJson(value));
    }

    /**
     * The value stored under key by putCache, or null when there is none.
     */
    public static <T> T getCache(Context context, String key, TypeToken<T> type) {
        // Using null as the default, unlike getCacheString, tells a key that was never stored
        // apart from one that was.
        String json = prefs(context, key).getString(key, null);
        // The TypeToken keeps generic arguments, so new TypeToken<List<Comic>>(){} returns a
        // List<Comic> rather than a list of maps.
        return json == null ? null : new Gson().fromJson(json, type.getType());
    }

    // Window

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel. At density 2.75, 10 dp is 27.5,
        // plus 0.5 is 28.0, which casts to 28 px rather than 27.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getStatusBarHeight(Context context) {
        // The framework's own dimen is looked up by name. When the system has none, the id is 0
        // and the height reported is 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int getScreenWidth(Context context) {
        // The value comes from the current display metrics, so it follows the orientation the
        // resources were loaded for.
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /**
     * Moves the view's content below the status bar: the top padding grows by its height, and so
     * does a fixed height.
     */
    public static void setStatusBarPadding(Context context, View view) {
        // This is not idempotent, since each call adds the height again. Only a positive fixed
        // height grows, because MATCH_PARENT and WRAP_CONTENT are negative and skipped. For
        // example, a 48 px bar under a 24 px status bar becomes 72 px high with 24 px more top
        // padding.
        int height = getStatusBarHeight(context);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height > 0)
            lp.height += height;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + height,
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * Enabled: dark status bar icons for a light header; disabled: light icons.
     */
    public static void applyEnabled(Activity activity, boolean enabled) {
        // The current flags are read first so that only the light-status-bar bit changes and the
        // other system UI flags stay as they were.
        View decor = activity.getWindow().getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (enabled)
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        else
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        decor.setSystemUiVisibility(flags);
    }

    /**
     * Window brightness on the 0..255 scale.
     */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // The value becomes the 0..1 fraction the window expects, so 128 gives about 0.502. A
        // negative input gives a negative fraction, which Android takes as following the system
        // brightness.
        lp.screenBrightness = brightness / 255f;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * The activity a view's context stands for, or null.
     */
    public static Activity getActivity(Context context) {
        // Unwraps ContextWrapper layers, such as a theme wrapper around an activity, until one is
        // an Activity. An application context runs out of wrappers and returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity)
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static void showKeyboard(View view) {
        // Focus comes first because the input method opens only for the focused view.
        // SHOW_IMPLICIT marks the request as not explicit, so the system may hide the keyboard
        // more readily.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Only the view's window token is used, so any view attached to the same window can close
        // the keyboard.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void vibrate(Context context, long millis) {
        // getSystemService can return null when the device has no vibrator service, which is why
        // the null check is there.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null)
            vibrator.vibrate(millis);
    }

    /**
     * This value is shared by every caller of isFastClick, so a tap on one button makes a tap on
     * another within 500 ms count as fast. It starts at 0, so the first call is never fast.
     */
    private static long lastClickTime;

    /**
     * True for a click within 500 ms of the one before.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The time is updated even for a fast click, so taps every 400 ms all count as fast,
        // because the window restarts at each one.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    public static String formatNumber(double value, int decimals) {
        // The pattern is built from decimals: 2 gives "%.2f", which turns 3.14159 into "3.14". The
        // default locale chooses the decimal separator.
        return String.format("%." + decimals + "f", value);
    }

    public static boolean isWechatInstalled(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean isAlipayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    private static boolean isInstalled(Context context, String packageName) {
        // getPackageInfo throws NameNotFoundException for an unknown package, and that exception
        // is what turns into false.
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    // Statistics: events are logged under the tag "stat".

    public static void trackEvent(Context context, String event) {
        Log.i("stat", event);
    }

    public static void logError(Context context, String message) {
        Log.e("stat", message);
    }

    public static void reportRead(Context context, String uid, String comicId) {
        // The line has the form read comicsId=<id> userId=<uid>, so log filters can match on those
        // keys. reportVipClick uses the same layout with vip.
        Log.i("stat", "read comicsId=" + comicId + " userId=" + uid);
    }

    public static void reportVipClick(Context context, String uid, String comicId) {
        Log.i("stat", "vip comicsId=" + comicId + " userId=" + uid);
    }

    // Files

    /**
     * Hands a downloaded package to the installer. From Android 7.0 a file uri given to another
     * app throws, so there the package goes through the manifest's FileProvider.
     */
    public static void openDownloadedFile(Activity activity, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // getUriForFile throws IllegalArgumentException when the file lies outside the paths
        // configured for that provider authority.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file)
                : Uri.fromFile(file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK lets the installer start in its own task. GRANT_READ_URI_PERMISSION lets it
        // read the content uri, which it could not open otherwise.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }

    public static void deleteFile(String path) {
        // File.delete reports failure by returning false, not by throwing, so a missing path
        // passes without any effect.
        new File(path).delete();
    }
}
