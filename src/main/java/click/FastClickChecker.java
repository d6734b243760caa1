package click;

/**
 * The quotation screens' name for the repeated-tap check.
 */
public class FastClickChecker {

    public static boolean isFastClick(int seconds) {
        // Uses ClickUtils.lastClickTime, so calls made through ClickUtils count here too.
        return ClickUtils.isFastClick(seconds);
    }
}
