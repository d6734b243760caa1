package dm;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Status bar tint of the older screens (used with a translucent status bar): a view of the
 * status bar's height laid over the top of the window, in the tint colour or drawable and alpha.
 * Navigation bar tint is kept as a flag only (the screens draw nothing behind that bar).
 */
public class StatusBarConfig {
    public final View statusBarTintView;
    public boolean navigationBarTintEnabled;

    public StatusBarConfig(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The height comes from the system's status_bar_height resource. It is 0 when that
        // resource is missing.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = resId > 0 ? activity.getResources().getDimensionPixelSize(resId) : 0;
        statusBarTintView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = Gravity.TOP;
        statusBarTintView.setLayoutParams(params);
        // Hidden until setStatusBarTintEnabled(true) is called.
        statusBarTintView.setVisibility(View.GONE);
        // Added to the decor view, so it lies over the content at the top of the window.
        decor.addView(statusBarTintView);
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarTintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        // Only stored. Nothing is drawn for the navigation bar.
        navigationBarTintEnabled = enabled;
    }

    public void setStatusBarTintColor(int color) {
        statusBarTintView.setBackgroundColor(color);
    }

    public void setStatusBarTintResource(int resId) {
        statusBarTintView.setBackgroundResource(resId);
    }

    public void setTintAlpha(float alpha) {
        statusBarTintView.setAlpha(alpha);
    }
}
