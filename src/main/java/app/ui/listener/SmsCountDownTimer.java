/*
 * Countdown for the SMS resend button on the bind-mobile screen. Each tick writes the remaining
 * seconds into the binding's contentLabel, and onFinish resets the resend button.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import com.lorrilia.comic.mvvm.view.activity.SafeBindMobileActivity;

import app.ui.binding.FeedbackDialogBinding;

public class SmsCountDownTimer extends CountDownTimer {

    public final SafeBindMobileActivity activity;

    public SmsCountDownTimer(SafeBindMobileActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // Adds one so the label never shows 0s while counting. For example, 59400 ms left gives 59
        // + 1 = "60s", and 400 ms left gives "1s".
        String ms = (l / 1000 + 1) + "s";
        ((FeedbackDialogBinding) SafeBindMobileActivity.getBinding(activity)).contentLabel.setText(ms);
    }

    @Override
    public void onFinish() {
        SafeBindMobileActivity.callResetResendButton(activity);
    }
}
