/*
 * Runs on the main looper, so page changes happen on the UI thread. Messages other than 1 are
 * ignored. Moving past the last page is handled by Banner6PageChangeListener's jump once the
 * scroll settles.
 */
package app.binding.mapper.widget.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.melvitix.tool.widget.banner.Banner6;

/**
 * Banner6's auto-play handler: each message 1 from the timer moves on one page.
 */
public class Banner6Handler extends Handler {

    private final Banner6 banner;

    public Banner6Handler(Banner6 banner) {
        super(Looper.getMainLooper());
        this.banner = banner;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 1) {
            banner.setCurrentItem(banner.getCurrentItem() + 1, true);
        }
    }
}
