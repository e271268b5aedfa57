/*
 * Clickable text tied to the wallet's recharge dialog that opens the recharge agreement in the web
 * view screen. The agreement URL is read from AdCache when the text is clicked.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorrilia.comic.mvvm.view.activity.WalletActivity;
import com.lorrilia.comic.mvvm.view.activity.WebViewActivity;

import app.comic.core.config.AdCache;
import app.base.core.common.ActivityNavigator;

public class RechargeAgreementSpan extends ClickableSpan {

    public final WalletActivity activity;

    public RechargeAgreementSpan(WalletActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "充值协议");
        bundle.putString("url", AdCache.rechargeAgreementUrl);
        ActivityNavigator.start(WebViewActivity.class, bundle);
        // The recharge dialog is closed after navigation starts, so coming back from the agreement
        // shows the wallet screen without the dialog.
        activity.rechargeDialog.dialog.dismiss();
    }

    /**
     * Left empty, so no default link colour or underline is drawn.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

    }
}
