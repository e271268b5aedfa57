package com.lorrilia.comic;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import apiserver.ApiServer;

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
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("start.videos", String.join(" ", server.videoUrls()));
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("start.steps", args.length > 0 ? args[0] : System.getProperty("steps", ""));
        System.setProperty("start.out", args.length > 1 ? args[1] : System.getProperty("out", "target/start"));
        Result result = new JUnitCore().run(Request.aClass(Run.class));
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Run {

        final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        File out;
        int shot;

        @Test
        public void run() throws Exception {
            // The host's part for the video tab: a MediaPlayer plays only media registered beforehand.
            for (String url : System.getProperty("start.videos").split(" "))
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(15000, 300));
            out = new File(System.getProperty("start.out"));
            out.mkdirs();
            String path = System.getProperty("start.steps");
            List<String> steps = path.isEmpty() ? new ArrayList<>() : Files.readAllLines(new File(path).toPath());
            if (steps.stream().noneMatch(s -> s.trim().startsWith("start ")))
                startLauncher();
            report("launch");
            for (String line : steps) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#"))
                    continue;
                step(line);
                report(line);
            }
        }

        void startLauncher() throws Exception {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            if (found.isEmpty())
                throw new IllegalStateException("The manifest names no launcher activity");
            main.setComponent(new ComponentName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
            open(main);
        }

        void step(String line) throws Exception {
            String[] words = line.split("\\s+", 3);
            switch (words[0]) {
                case "start": {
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
                    View view = find(line.substring(4).trim());
                    if (!view.performClick())
                        view.callOnClick();
                    break;
                }
                case "type":
                    ((EditText) find(words[1])).setText(words.length > 2 ? words[2] : "");
                    break;
                case "back":
                    Dialog dialog = ShadowDialog.getLatestDialog();
                    if (dialog != null && dialog.isShowing())
                        dialog.onBackPressed();
                    else {
                        // The key itself, as a device sends it: onKeyDown overrides see it.
                        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    }
                    break;
                case "wait":
                    settle(Duration.ofMillis((long) (Double.parseDouble(words[1]) * 1000)));
                    break;
                default:
                    throw new IllegalArgumentException("Unknown step: " + line);
            }
        }

        /** An id name (e.g. tvLogin) or a shown text in quotes (e.g. "登录"). */
        View find(String target) {
            List<View> roots = roots();
            for (int i = roots.size() - 1; i >= 0; i--) {
                View found = target.startsWith("\"")
                        ? byText(roots.get(i), target.substring(1, target.length() - 1))
                        : byId(roots.get(i), target);
                if (found != null)
                    return found;
            }
            throw new IllegalArgumentException("No view " + target + " on " + top().getClass().getSimpleName());
        }

        View byId(View root, String name) {
            int id = root.getResources().getIdentifier(name, "id", RuntimeEnvironment.getApplication().getPackageName());
            return id == 0 ? null : root.findViewById(id);
        }

        View byText(View view, String text) {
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
                        while (!target.isClickable() && target.getParent() instanceof View && target != view)
                            target = (View) target.getParent();
                        return target.isClickable() ? target : found;
                    }
                }
            return null;
        }

        void open(Intent intent) throws Exception {
            if (!stack.isEmpty())
                stack.get(stack.size() - 1).pause().stop();
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(cls, intent).setup());
        }

        /** Lets the app run for a while: the main looper and real background work both go on. */
        void settle(Duration time) throws Exception {
            long end = System.currentTimeMillis() + time.toMillis();
            do {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                follow();
            } while (System.currentTimeMillis() < end);
        }

        /** Opens what the app started and drops what it finished. */
        void follow() throws Exception {
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null)
                if (next.getComponent() != null)
                    open(next);
            for (int i = stack.size() - 1; i >= 0; i--)
                if (stack.get(i).get().isFinishing()) {
                    boolean wasTop = i == stack.size() - 1;
                    stack.remove(i).pause().stop().destroy();
                    if (wasTop && !stack.isEmpty())
                        stack.get(stack.size() - 1).restart().resume();
                }
        }

        Activity top() {
            if (stack.isEmpty())
                throw new IllegalStateException("No activity is open");
            return stack.get(stack.size() - 1).get();
        }

        List<View> roots() {
            List<View> roots = new ArrayList<>();
            roots.add(top().getWindow().getDecorView());
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing() && dialog.getWindow() != null)
                roots.add(dialog.getWindow().getDecorView());
            return roots;
        }

        void report(String step) throws Exception {
            settle(Duration.ofMillis(800));
            System.out.println("== " + step);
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
            View screen = roots.get(roots.size() - 1);
            if (screen.getWidth() > 0 && screen.getHeight() > 0) {
                Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
                screen.draw(new Canvas(bitmap));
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
            if (view instanceof TextView && ((TextView) view).getText().length() > 0)
                texts.add(String.valueOf(((TextView) view).getText()));
            if (view instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                    texts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
