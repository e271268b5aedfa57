// Stand-in helper shared by the ad SDK stand-ins: a solid block saying 广告 that counts down its time; a tap or time-out ends it once.
package standin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

public class AdPlaceholder extends TextView {
    /** The SDKs answer their loads on the main looper, as the real ones do. */
    public static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final long duration;
    private long left;
    private boolean started, ended;
    private Dialog dialog;
    private final Runnable step = this::step;

    /** durationMs 0: the ad stays until its view goes away (feed ads). */
    public AdPlaceholder(Context context, int color, long durationMs) {
        super(context);
        duration = left = durationMs;
        setBackgroundColor(color);
        setTextColor(Color.WHITE);
        setTextSize(20);
        setGravity(Gravity.CENTER);
        setMinHeight((int) (160 * getResources().getDisplayMetrics().density));
        setText("广告");
        setOnClickListener(v -> end(true));
    }

    protected void onShow() {}

    protected void onTick(long msLeft) {}

    protected void onTap() {}

    protected void onEnd(boolean tapped) {}

    /** Shows the ad in its own dialog, which closes when the ad ends. */
    public void showAsDialog(Activity activity, boolean fullScreen) {
        dialog = fullScreen ? new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) : new Dialog(activity);
        dialog.setCancelable(false);
        dialog.setContentView(this);
        dialog.show();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Posted, so a listener set right after the view is added still hears the show.
        MAIN.post(() -> {
            if (started || ended) return;
            started = true;
            onShow();
            step();
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        ended = true;
        MAIN.removeCallbacks(step);
    }

    private void step() {
        if (ended || duration <= 0) return;
        setText("广告 " + (left / 1000) + "s");
        onTick(left);
        if (left <= 0) {
            end(false);
            return;
        }
        left -= 1000;
        MAIN.postDelayed(step, 1000);
    }

    private void end(boolean tapped) {
        if (ended) return;
        ended = true;
        MAIN.removeCallbacks(step);
        if (tapped) onTap();
        onEnd(tapped);
        if (dialog != null) dialog.dismiss();
    }
}
