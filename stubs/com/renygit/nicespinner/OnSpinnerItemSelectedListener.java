package com.renygit.nicespinner;

import android.view.View;

/**
 * Stand-in for the maker's nicespinner OnSpinnerItemSelectedListener: told which item the user
 * picked.
 */
public interface OnSpinnerItemSelectedListener {
    void onItemSelected(NiceSpinner parent, View view, int position, long id);
}
