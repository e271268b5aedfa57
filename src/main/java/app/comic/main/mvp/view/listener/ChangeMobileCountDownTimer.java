/*
 * Drives the change-phone screen's resend label from a CountDownTimer. Each tick writes the whole
 * seconds left, and finishing hands the label back to the activity's own reset method. It reaches
 * the activity's binding only through static accessors on SafeChangeBindMobileActivity.
 */
package app.comic.main.mvp.view.listener;

import android.os.CountDownTimer;

import com.lorrilia.comic.mvvm.view.activity.SafeChangeBindMobileActivity;

import app.ui.binding.LoginFormBinding;

/**
 * The resend countdown of the change-phone screen: shows the seconds left on its resend label and
 * restores the label at the end.
 */
public class ChangeMobileCountDownTimer extends CountDownTimer {

    public final SafeChangeBindMobileActivity activity;

    public ChangeMobileCountDownTimer(SafeChangeBindMobileActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    /**
     * The value rounds up: l = 59400 ms gives 59400 / 1000 = 59, plus 1, which shows 60s. l = 400
     * ms gives 0 + 1, which shows 1s, so the label does not read 0s before onFinish.
     */
    @Override
    public void onTick(long l) {
        ((LoginFormBinding) SafeChangeBindMobileActivity.getBinding(activity)).label2.setText((l / 1000 + 1) + "s");
    }

    @Override
    public void onFinish() {
        SafeChangeBindMobileActivity.callResetResendButton(activity);
    }
}
