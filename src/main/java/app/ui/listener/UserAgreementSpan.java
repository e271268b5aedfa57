/*
 * Clickable text on the SMS login screen that opens the user agreement in the web view screen. It
 * passes a fixed title and the URL read from AdCache at click time. The activity argument is not
 * kept.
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

public class UserAgreementSpan extends ClickableSpan {

    public UserAgreementSpan(LoginSmsActivity activity) {
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        bundle.putString("url", AdCache.userAgreementUrl);
        ActivityNavigator.start(WebViewActivity.class, bundle);
    }

    /**
     * Left empty, so ClickableSpan's default link styling is not drawn.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

    }
}
