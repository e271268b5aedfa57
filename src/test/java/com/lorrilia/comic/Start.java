/*
 * Drives the whole app from a scripted list of steps inside one Robolectric test and reports what
 * each step leaves on screen. main starts an ApiServer outside the sandbox, hands over its URL,
 * video URLs and two callbacks through system properties, and runs Run with JUnitCore. Run keeps
 * its own activity stack and acts as the platform: it opens activities the app starts, drops
 * finished ones, gives TextureViews surfaces, completes downloads and lets real time pass. After
 * each step report() settles, prints toasts, video changes, the top activity and its texts, and
 * saves a numbered PNG.
 */
package com.lorrilia.comic;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.function.Consumer;
import java.util.function.Function;

import apiserver.ApiServer;
import app.lib.support.common.helper.tools.AppUtils;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app the way Android does, with Robolectric as the host: starts the stand-in API server,
 * creates the App, starts the manifest's launcher activity (or what a step names) and follows every
 * activity the app starts.
 * Steps come from a file (README: "Start"); after each step it prints the top activity with the
 * texts it shows and writes a PNG of the screen.
 */
public class Start {

    public static void main(String[] args) throws Exception {
        // The stand-in API server from stubs/, on a free loopback port the app is pointed at.
        ApiServer server = ApiServer.start(0);
        // System properties are shared by the whole JVM, sandbox included, so the strings and
        // objects placed here are what Run reads.
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("start.videos", String.join(" ", server.videoUrls()));
        // The server lives outside Robolectric's sandbox: its SMS gateway and releases are handed in.
        System.getProperties().put("start.sms", (Function<String, String>) server::smsCode);
        // Takes a whole release step split on spaces: a[0] is the word release, a[1] and a[2] must
        // parse as ints and a[3] is the name.
        System.getProperties().put("start.release", (Consumer<String[]>) a -> server.release(Integer.parseInt(a[1]), Integer.parseInt(a[2]), a[3]));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        // The steps path comes from the first argument, else the steps property; an empty value
        // means no file, and then only the launch is run and reported.
        System.setProperty("start.steps", args.length > 0 ? args[0] : System.getProperty("steps", ""));
        System.setProperty("start.out", args.length > 1 ? args[1] : System.getProperty("out", "target/start"));
        // Request.aClass lets JUnit honour Run's RunWith, so the Robolectric runner builds the
        // sandbox before run() is called.
        Result result = new JUnitCore().run(Request.aClass(Run.class));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        // Exit status is 0 only when Run passed; failure traces are printed first and the server
        // is stopped before exit.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {

        /**
         * Controllers of the activities this runner opened, oldest first, with the top one last.
         * Only open() adds to it and only follow() removes from it.
         */
        final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        /** TextureViews already given a surface, and downloads begun (id to the time they began). */
        final Set<TextureView> surfaces = Collections.newSetFromMap(new WeakHashMap<>());
        final Map<Long, Long> downloads = new HashMap<>();
        /** The app's media players, with the state last reported. */
        final Map<ShadowMediaPlayer, ShadowMediaPlayer.State> players = new WeakHashMap<>();
        File out;
        /**
         * shot numbers the PNG files. toasts counts the shown toasts already printed, so each
         * report prints only the new ones.
         */
        int shot, toasts;

        @Test
        public void run() throws Exception {
            // The host's part for the video tab: a MediaPlayer plays only media registered beforehand.
            for (String url : System.getProperty("start.videos").split(" "))
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(15000, 300));
            // Each player the app creates is recorded with its first state, so that report()
            // prints only state changes.
            ShadowMediaPlayer.setCreateListener((player, shadow) -> players.put(shadow, shadow.getState()));
            // The WeChat Pay and Alipay apps are installed on this device (stubs/standin/Billing), signed as any installed app is.
            for (String app : new String[]{"com.tencent.mm", "com.eg.android.AlipayGphone"}) {
                PackageInfo info = new PackageInfo();
                info.packageName = app;
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = app;
                info.signatures = new Signature[]{new Signature(app.getBytes())};
                // The signature is built from the package name's bytes. installPackage puts both
                // payment packages into the shadow package manager, so lookups of them succeed.
                shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            }
            out = new File(System.getProperty("start.out"));
            out.mkdirs();
            String path = System.getProperty("start.steps");
            List<String> steps = path.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(path).toPath());
            // The launcher opens only when the first non-blank, non-comment step is not a start
            // step. A file that begins with a comment and then a start line skips the launcher; no
            // steps at all gives one launch and one report.
            if (!steps.stream().map(String::trim).filter(s -> !s.isEmpty() && !s.startsWith("#")).findFirst().orElse("").startsWith("start ")) {
                System.out.println("== launch");
                startLauncher();
                report();
            }
            for (String line : steps) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                System.out.println("== " + line);
                step(line);
                report();
            }
        }

        void startLauncher() throws Exception {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            if (found.isEmpty())
                throw new IllegalStateException("The manifest names no launcher activity");
            // The first activity that resolves for MAIN/LAUNCHER in this package is used if the
            // manifest names several.
            main.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
            open(main);
        }

        void step(String line) throws Exception {
            // Splits into at most three parts: the verb, its first word and the untouched rest, so
            // a type step with a field name followed by hello world types "hello world".
            String[] words = line.split("\\s+", 3);
            switch (words[0]) {
                case "start": {
                    // words[1] must be a full class name the sandbox can load; extras follow in
                    // words[2].
                    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Class.forName(words[1]));
                    if (words.length > 2)
                        for (String pair : words[2].split("\\s+")) {
                            // key=value is a string extra; key:int=1 an int one.
                            String[] kv = pair.split("=", 2);
                            if (kv[0].endsWith(":int"))
                                intent.putExtra(kv[0].substring(0, kv[0].length() - 4), Integer.parseInt(kv[1]));
                            else
                                intent.putExtra(kv[0], kv[1]);
                        }
                    open(intent);
                    break;
                }
                case "tap": {
                    // The target is everything after the verb, so a quoted text that contains
                    // spaces stays whole.
                    View view = find(line.substring(4).trim());
                    // A disabled view is reported and not clicked.
                    if (!view.isEnabled())
                        System.out.println("disabled: " + line.substring(4).trim());
                    else if (!view.performClick())
                        view.callOnClick();
                    break;
                }
                case "type":
                    ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "sms": {
                    // The user reads the code the stand-in SMS gateway sent to the phone.
                    @SuppressWarnings("unchecked")
                    String code = ((Function<String, String>) System.getProperties().get("start.sms")).apply(words[1]);
                    // The Function that main stored is called with the phone number; a null reply
                    // types an empty string.
                    System.out.println("sms to " + words[1] + ": " + code);
                    ((EditText) find(words[2])).setText(code == null ? "" : code);
                    break;
                }
                case "enter": {
                    // The soft keyboard's action key sends the field's imeOptions action.
                    EditText field = (EditText) find(words[1]);
                    // Only the action bits of imeOptions are kept, so actionSearch combined with a
                    // flag still gives IME_ACTION_SEARCH. onEditorAction then runs the field's
                    // OnEditorActionListener.
                    field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
                    break;
                }
                case "swipe":
                    // Any direction other than up swipes down.
                    swipe(find(words[1]), words[2].trim().equals("up"));
                    break;
                case "sim":
                    // Sets the number the device reports as its own line through TelephonyManager.
                    shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setLine1Number(words[1]);
                    break;
                case "release": {
                    // The server publishes a new app version: release TYPE CODE NAME.
                    @SuppressWarnings("unchecked")
                    Consumer<String[]> release = (Consumer<String[]>) System.getProperties().get("start.release");
                    // The whole line is passed, so release 1 42 2.0 reaches the server as type 1,
                    // code 42 and name 2.0.
                    release.accept(line.split("\\s+"));
                    break;
                }
                case "back":
                    // The newest dialog over the top activity takes back first, as on a device.
                    List<Dialog> dialogs = dialogs();
                    if (!dialogs.isEmpty())
                        dialogs.get(dialogs.size() - 1).onBackPressed();
                    else {
                        // The key itself, as a device sends it: onKeyDown overrides see it.
                        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    }
                    break;
                case "wait":
                    // Seconds, fractions allowed: wait 1.5 settles 1500 ms. settle always runs at
                    // least one pass, even for wait 0.
                    settle(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + line);
            }
        }

        /** An id name (e.g. tvLogin) or a shown text in quotes (e.g. "登录"). */
        View find(String target) {
            List<View> roots = roots();
            // Searches from the newest dialog down to the activity window, so a view in an open
            // dialog wins over one with the same id or text beneath it.
            for (int i = roots.size() - 1; i >= 0; i--) {
                // A quoted target loses its first and last characters; anything else is taken as a
                // resource id name.
                View found = target.startsWith("\"")
                        ? byText(roots.get(i), target.substring(1, target.length() - 1))
                        : byId(roots.get(i), target);
                if (found != null)
                    return found;
            }
            throw new IllegalArgumentException("No view " + target + " on " + top().getClass().getSimpleName());
        }

        View byId(View root, String name) {
            // getIdentifier returns 0 for an unknown name, which counts as no match in this root.
            // Unlike byText, this lookup can return a hidden view.
            int id = root.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
            return id == 0 ? null : root.findViewById(id);
        }

        View byText(View view, String text) {
            // An invisible or gone view ends the search below it, so only text that is shown can
            // match.
            if (view.getVisibility() != View.VISIBLE)
                return null;
            if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())))
                return view;
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    View found = byText(((ViewGroup) view).getChildAt(i), text);
                    if (found != null) {
                        // A text inside a clickable row taps the row.
                        View target = found;
                        // Climbs to the nearest clickable ancestor, stopping at the view this call
                        // started from. If none is clickable, the text view itself is returned.
                        while (!target.isClickable() && target.getParent() instanceof View && target != view)
                            target = (View) target.getParent();
                        return target.isClickable() ? target : found;
                    }
                }
            return null;
        }

        void open(Intent intent) throws Exception {
            // The old top is paused and stopped but kept, so finishing the new one can restart it.
            // setup() takes the new activity to resumed and visible.
            if (!stack.isEmpty())
                stack.get(stack.size() - 1).pause().stop();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        }

        /** A finger drag over the middle of view: up moves the finger up (the list on to its end). */
        void swipe(View view, boolean up) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            // Example: a view at y=100 that is 1000 px high, swiped up, starts at y=900 and ends
            // at y=300, a drag of 600 px down the middle.
            float x = at[0] + view.getWidth() / 2f, from = at[1] + view.getHeight() * (up ? 0.8f : 0.2f);
            float by = view.getHeight() * 0.6f * (up ? -1 : 1);
            View window = view.getRootView();
            // All events share this down time. The ten moves each come after 16 ms of looper time,
            // so the gesture spans about 160 ms of event time.
            long down = SystemClock.uptimeMillis();
            window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int i = 1; i <= 10; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
                window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + by * i / 10, 0));
            }
            window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, from + by, 0));
        }

        /** Lets the app run for a while: the main looper and real background work both go on. */
        void settle(Duration time) throws Exception {
            // Each pass: a real 50 ms sleep for background threads, 50 ms of looper time, then new
            // or finished activities, surfaces and downloads. The do-while runs once even for zero
            // time.
            long end = System.currentTimeMillis() + time.toMillis();
            do {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                follow();
                if (!stack.isEmpty())
                    for (View root : roots())
                        giveSurfaces(root);
                download();
            } while (System.currentTimeMillis() < end);
        }

        /** As a device does, a shown TextureView gets its surface. */
        void giveSurfaces(View view) {
            // surfaces.add is true only the first time a view is seen, so each TextureView gets
            // onSurfaceTextureAvailable at most once. The weak set lets views of closed screens
            // go.
            if (view instanceof TextureView && view.isShown() && surfaces.add((TextureView) view)
                    && ((TextureView) view).getSurfaceTextureListener() != null) {
                System.out.println("surface: given to a " + view.getWidth() + "x" + view.getHeight() + " TextureView");
                ((TextureView) view).getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), view.getWidth(), view.getHeight());
            }
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                    giveSurfaces(((ViewGroup) view).getChildAt(i));
        }

        /**
         * DownloadManager's part: an enqueued download is fetched from its address into its
         * destination, half its bytes reported at once, the rest with its success a second later,
         * and then ACTION_DOWNLOAD_COMPLETE is sent with its id.
         */
        void download() throws Exception {
            ShadowDownloadManager manager = shadowOf(RuntimeEnvironment.getApplication().getSystemService(DownloadManager.class));
            // ShadowDownloadManager numbers requests from a static counter, read here by
            // reflection. Its value bounds the ids scanned, so every request enqueued so far is
            // checked.
            long last = ReflectionHelpers.<Long>getStaticField(ShadowDownloadManager.class, "queueCounter");
            for (long id = 0; id <= last; id++) {
                DownloadManager.Request request = manager.getRequest(id);
                // Removed requests and completed ones are skipped. A completed request stays
                // completed, so its broadcast is sent once per id.
                if (request == null || shadowOf(request).getStatus() == DownloadManager.STATUS_SUCCESSFUL)
                    continue;
                if (!downloads.containsKey(id)) {
                    byte[] bytes;
                    // The bytes are fetched from the request's URI with a plain URL connection,
                    // blocking this settle pass until the read ends.
                    try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
                        bytes = in.readAllBytes();
                    }
                    Files.write(new File(shadowOf(request).getDestination().getPath()).toPath(), bytes);
                    System.out.println("download " + id + ": " + shadowOf(request).getUri() + ", " + bytes.length + " bytes");
                    shadowOf(request).setTotalSize(bytes.length);
                    shadowOf(request).setBytesSoFar(bytes.length / 2);
                    shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
                    // Example: a request first seen at time T gets half its bytes and RUNNING. The
                    // first pass at T+1000 ms or later marks it SUCCESSFUL and broadcasts
                    // completion.
                    downloads.put(id, System.currentTimeMillis());
                } else if (System.currentTimeMillis() - downloads.get(id) >= 1000) {
                    shadowOf(request).setBytesSoFar(shadowOf(request).getTotalSize());
                    shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
                    RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                            .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
                }
            }
        }

        /** Opens what the app started and drops what it finished. */
        void follow() throws Exception {
            Intent next;
            // Drains every intent started since the last pass. Only those that name a class in
            // this package are opened; the others are printed.
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName()))
                    open(next);
                else
                    System.out.println("started: " + describe(next));
            // Walks from the top down, so removing an entry leaves the unvisited indices valid.
            // Only when the removed activity was the top does the one below get restart and
            // resume.
            for (int i = stack.size() - 1; i >= 0; i--)
                if (stack.get(i).get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i).pause().stop().destroy();
                    if (wasTop && !stack.isEmpty())
                        stack.get(stack.size() - 1).restart().resume();
                }
        }

        /** Where an intent the app hands to another app goes: its action, data and type. */
        String describe(Intent intent) {
            // Action first, then data, type and any EXTRA_TEXT in quotes. A chooser's EXTRA_INTENT
            // is described after " of ", recursively.
            String text = intent.getAction() + (intent.getData() != null ? " " + intent.getData() : "")
                    + (intent.getType() != null ? " " + intent.getType() : "")
                    + (intent.getStringExtra(Intent.EXTRA_TEXT) != null ? " \"" + intent.getStringExtra(Intent.EXTRA_TEXT) + "\"" : "");
            Intent chosen = intent.getParcelableExtra(Intent.EXTRA_INTENT);
            return chosen != null ? text + " of " + describe(chosen) : text;
        }

        Activity top() {
            if (stack.isEmpty())
                throw new IllegalStateException("No activity is open");
            return stack.get(stack.size() - 1).get();
        }

        List<View> roots() {
            List<View> roots = new ArrayList<>();
            // The activity window comes first and dialogs follow, newest last, so callers that
            // take the last root get the front-most window.
            roots.add(top().getWindow().getDecorView());
            for (Dialog dialog : dialogs())
                roots.add(dialog.getWindow().getDecorView());
            return roots;
        }

        /** The dialogs open over the top activity, the newest last. */
        List<Dialog> dialogs() {
            List<Dialog> open = new ArrayList<>();
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                if (dialog.isShowing() && dialog.getWindow() != null && AppUtils.getActivity(dialog.getContext()) == top()) {
                    open.remove(dialog);
                    open.add(dialog);
                }
            return open;
        }

        void report() throws Exception {
            // 800 ms pass first, so the step's replies, started activities and downloads show in
            // this report.
            settle(Duration.ofMillis(800));
            // Toasts shown since the last step: they are not in the window drawn below.
            List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (; toasts < shown.size(); toasts++) {
                List<String> texts = new ArrayList<>();
                // A custom toast view is read for its shown texts; a plain toast's text is read
                // from the shadow's text field.
                if (shown.get(toasts).getView() != null)
                    texts(shown.get(toasts).getView(), texts);
                else
                    texts.add(ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
                System.out.println("toast: " + String.join(" ", texts));
            }
            // What the screen shows of a video: a player that started, paused or stopped.
            for (Map.Entry<ShadowMediaPlayer, ShadowMediaPlayer.State> player : players.entrySet()) {
                ShadowMediaPlayer.State now = player.getKey().getState();
                // setValue returns the previous state, so a line is printed only when the state
                // changed since the last report and the player has a data source.
                if (now != player.setValue(now) && player.getKey().getDataSource() != null)
                    System.out.println("video: " + now + " " + ReflectionHelpers.getField(player.getKey().getDataSource(), "dataSource"));
            }
            if (stack.isEmpty()) {
                System.out.println("(no activity open)");
                return;
            }
            System.out.println("top: " + top().getClass().getName());
            List<String> texts = new ArrayList<>();
            for (View root : roots())
                texts(root, texts);
            System.out.println("texts: " + texts);
            List<View> roots = roots();
            // Only the last root is drawn: the newest dialog if any, else the activity. A window
            // not yet laid out, with zero size, gets no PNG.
            View screen = roots.get(roots.size() - 1);
            if (screen.getWidth() > 0 && screen.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
                // Files are named 00.png, 01.png and so on, in report order; %02d widens past 99
                // to 100.png.
                File png = new File(out, String.format("%02d.png", shot++));
                try (FileOutputStream stream = new FileOutputStream(png)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                }
                System.out.println("screen: " + png.getPath());
            }
        }

        void texts(View view, List<String> texts) {
            if (view.getVisibility() != View.VISIBLE)
                return;
            // Empty texts are skipped. As in byText, an invisible view hides its whole subtree.
            if (view instanceof TextView && ((TextView) view).getText().length() > 0)
                texts.add(String.valueOf(((TextView) view).getText()));
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                    texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
