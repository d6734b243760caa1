package app.state;

import androidx.databinding.ObservableInt;

import com.ralvavo.tdw.R;

import app.net.RequestViewModel;
import app.util2.ResourceUtils;

/**
 * Splash page state: the seconds left before the main screen opens (shown on the skip button).
 */
public class WelcomeTimeModel extends RequestViewModel {
    /**
     * Starts at the welcome_time integer resource, read once when the model is created.
     */
    public ObservableInt welcomeTime = new ObservableInt(ResourceUtils.getInteger3(R.integer.welcome_time));

    public void setCountdown(int seconds) {
        // The value shows on the skip button; the caller drives the countdown.
        welcomeTime.set(seconds);
    }
}
