/*
 * Clickable text on the password login screen that opens the forgot-password screen, carrying the
 * typed phone number in the bundle under "mobile". It depends on the activity keeping mobileValid
 * current, and when that flag is false it shows a toast instead of navigating.
 */
package app.ui.listener;

import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.lorrilia.comic.mvvm.view.activity.LoginForgetPasswordActivity;
import com.lorrilia.comic.mvvm.view.activity.LoginPasswordActivity;

import app.base.core.common.ActivityNavigator;
import app.tool.core.toast.ToastUtils;

public class ForgetPasswordSpan extends ClickableSpan {

    public final LoginPasswordActivity activity;

    public ForgetPasswordSpan(LoginPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(@NonNull View widget) {
        if (activity.mobileValid) {
            Bundle bundle = new Bundle();
            bundle.putString("mobile", activity.binding.editTextA
                    .getText().toString());
            ActivityNavigator.start(LoginForgetPasswordActivity.class, bundle);
        } else {
            ToastUtils.showToast("哔~手机号不正确！");
        }
    }

    /**
     * Left empty, so ClickableSpan's default link colour and underline are not applied and the
     * span is drawn like the surrounding text.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {

    }
}
