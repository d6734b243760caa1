package app.util;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on the get-code button after a code was sent: the button is disabled and shows the
 * seconds left, then turns back into "获取手机验证码".
 */
public class VerifyCodeTimer extends CountDownTimer {

    public final Activity activity;
    public final TextView button;

    /**
     * millisInFuture and countDownInterval go straight to CountDownTimer; the caller starts the
     * timer.
     */
    public VerifyCodeTimer(Activity activity, long millisInFuture, long countDownInterval, TextView button) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Stops once the screen is closing, so the button is not touched afterwards; after cancel,
        // onFinish is not called either.
        if (activity.isFinishing()) {
            cancel();
            return;
        }
        button.setEnabled(false);
        // Whole seconds, rounded down: 59,500 ms left shows 59.
        button.setText(String.format("%s秒后重新获取", millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText("获取手机验证码");
    }
}
