/*
 * Clickable text on the SMS login screen that opens the web view screen with a fixed title and the
 * privacy policy URL. The URL is read from AdCache at click time, so a later change to that value
 * is picked up.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorrilia.comic.mvvm.view.activity.LoginSmsActivity;
import com.lorrilia.comic.mvvm.view.activity.WebViewActivity;

import app.comic.core.config.AdCache;
import app.base.core.common.ActivityNavigator;

public class PrivacyPolicySpan extends ClickableSpan {

    public PrivacyPolicySpan(LoginSmsActivity activity) {
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        bundle.putString("url", AdCache.privacyPolicyUrl);
        ActivityNavigator.start(WebViewActivity.class, bundle);
    }

    /**
     * Left empty, so the span drops ClickableSpan's default link colour and underline.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

    }
}
