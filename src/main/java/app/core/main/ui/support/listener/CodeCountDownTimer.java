/*
 * Drives the change-password screen's resend label from a CountDownTimer. Each tick writes the
 * whole seconds left, and finishing calls the activity's own reset. It reaches the binding only
 * through static accessors on SafeChangePasswordActivity.
 */
package app.core.main.ui.support.listener;

import android.os.CountDownTimer;

import com.lorrilia.comic.mvvm.view.activity.SafeChangePasswordActivity;

import app.ui.binding.AbstractInputFormBinding;

/**
 * The resend countdown of the change-password screen: shows the seconds left on its resend label
 * and restores the label at the end.
 */
public class CodeCountDownTimer extends CountDownTimer {

    public final SafeChangePasswordActivity activity;

    public CodeCountDownTimer(SafeChangePasswordActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * The value rounds up: l = 29400 ms gives 29 + 1, which shows 30s. l = 999 ms gives 0 + 1,
     * which shows 1s, so 0s never appears before onFinish.
     */
    @Override
    public void onTick(long l) {
        ((AbstractInputFormBinding) SafeChangePasswordActivity.getBinding(activity)).cteCate2.setText((l / 1000 + 1) + "s");
    }

    @Override
    public void onFinish() {
        SafeChangePasswordActivity.resetResendButton(activity);
    }
}
