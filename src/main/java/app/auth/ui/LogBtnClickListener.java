/*
 * Shows the config's loading view when the operator login click starts and hides it when it
 * completes. Both callbacks ignore the context and the JSON.
 */
package app.auth.ui;

import android.content.Context;
import android.view.View;

import com.cmic.sso.sdk.view.LoginClickListener;

import org.json.JSONObject;

/**
 * The auth page's login button: the config's loading view, if any, shows while the token is
 * fetched.
 */
public class LogBtnClickListener implements LoginClickListener {
    public final AuthPageConfig config;

    public LogBtnClickListener(AuthPageConfig config) {
        this.config = config;
    }

    @Override
    public void onLoginClickStart(Context context, JSONObject jsonObject) {
        // Without a loading view, both callbacks do nothing.
        if (config.loadingView != null)
            config.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
        // GONE rather than INVISIBLE, so the hidden view also gives up its space.
        if (config.loadingView != null)
            config.loadingView.setVisibility(View.GONE);
    }
}
