/*
 * Shows toasts on the application context, from string resources or text. Null or empty content
 * shows nothing, so missing strings are skipped quietly.
 */
package app.util2;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import android.widget.Toast;

import reny.MyApp;

public class ToastUtils {

    public static void showLong(@StringRes int stringResId) {
        // The resource id is resolved first, so an empty resolved string also shows nothing.
        showLong(ResourceUtils.getString2(stringResId));
    }

    public static void showLong(String content) {
        if (!TextUtils.isEmpty(content)) {
            Toast.makeText(MyApp.getAppContext(), content, Toast.LENGTH_LONG).show();
        }
    }

    public static void showShort(@StringRes int stringResId) {
        showShort(ResourceUtils.getString2(stringResId));
    }

    public static void showShort(String content) {
        if (!TextUtils.isEmpty(content)) {
            Toast.makeText(MyApp.getAppContext(), content, Toast.LENGTH_SHORT).show();
        }
    }
}
