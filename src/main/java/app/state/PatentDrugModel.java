/*
 * Patent drug page state: a plain loaded mark plus inherited objects under other names.
 */
package app.state;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import app.net.RequestViewModel;

/**
 * Patent drug data page state.
 */
public class PatentDrugModel extends RequestViewModel {
    public boolean loaded = false;
    /**
     * Aliases, not copies: count is state and noMore is refreshing.
     */
    public ObservableInt count = state;
    public ObservableBoolean noMore = refreshing;
}
