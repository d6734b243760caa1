/*
 * Rewrites a counter view after every edit of the introduction field.
 */
package listener;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import reny.ui.activity.EditUserInfoActivity;

/**
 * Keeps the shop introduction's "length/maximum" counter up to date while the user types.
 */
public class IntroTextWatcher implements TextWatcher {

    public final EditUserInfoActivity activity;
    public final TextView tipNum;

    public IntroTextWatcher(EditUserInfoActivity activity, TextView tipNum) {
        this.activity = activity;
        this.tipNum = tipNum;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Formats the current length over the activity's introMaxLength, e.g. 12 characters with a
        // limit of 200 give "12/200"; the limit is read at each edit.
        tipNum.setText(String.format("%s/%s", s.length(), activity.introMaxLength));
    }
}
