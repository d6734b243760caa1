package app.state;

import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Splash page state: the seconds left before the main screen opens (shown on the skip button).
 */
public class WelcomeTimeModel extends RequestViewModel {
    public ObservableInt welcomeTime = new ObservableInt(0);

    public void setCountdown(int seconds) {
        welcomeTime.set(seconds);
    }
}
