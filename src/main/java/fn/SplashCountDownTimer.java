package fn;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * The skip button of the old splash screen: counts the seconds down on it ("跳过 n").
 */
public class SplashCountDownTimer extends CountDownTimer {
    public final TextView skipView;

    public SplashCountDownTimer(long millisInFuture, long countDownInterval, TextView skipView) {
        super(millisInFuture, countDownInterval);
        this.skipView = skipView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds are rounded down, so 2999 ms left shows 跳过 2.
        skipView.setText("跳过 " + (millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        // At the end the number is dropped.
        skipView.setText("跳过");
    }
}
