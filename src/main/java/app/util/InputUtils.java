package app.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.ImageView;

import app.util2.CommonUtils;

/**
 * Input field helpers: showing or hiding a password, decimal-only input, dialling a number.
 */
public class InputUtils {

    /**
     * A hidden password is shown and a shown one hidden; the eye icon is selected while the
     * password shows. The cursor stays at the end.
     */
    public static void togglePasswordVisibility(boolean isHidden, EditText input, ImageView eye) {
        // isHidden is the state before the toggle: true makes the text visible.
        input.setTransformationMethod(isHidden ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        eye.setSelected(isHidden);
        // Puts the cursor back at the end after the text is redrawn.
        input.setSelection(input.getText().length());
    }

    /**
     * Lets the field take only a number with at most two decimals.
     */
    public static void limitDecimalInput(EditText input) {
        // Shows a numeric keyboard with a decimal point; the filter below still checks every edit.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Builds the text as it would read after the edit, since source holds only the
                // inserted part.
                String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                        + dest.subSequence(dend, dest.length());
                // Returning null keeps the edit and "" drops it. "12", "12.", ".5" and "12.34"
                // pass; "12.345" and "1.2" followed by ".3" do not.
                return result.matches("\\d*(\\.\\d{0,2})?") ? null : "";
            }
        }});
    }

    public static void dialPhone(Context context, String phone) {
        CommonUtils.dialPhone(context, phone);
    }
}
