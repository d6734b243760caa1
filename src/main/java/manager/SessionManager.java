package manager;

import fa.CityPrefs;
import reny.MyApp;

/**
 * App session flags of the older screens: the guide, once left, is marked read in the
 * "setting_config" preferences (GuideHasRead), the flag the splash screen checks.
 */
public class SessionManager {
    /**
     * Created eagerly and holds no state, so any caller may use it.
     */
    public static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }

    /** Safe to call more than once. */
    public void onGuideFinished() {
        // The file name and key must match what the splash screen reads, or the guide shows again.
        CityPrefs.putBoolean(MyApp.getAppContext(), "setting_config", "GuideHasRead", true);
    }
}
