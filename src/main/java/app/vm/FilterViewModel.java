package app.vm;

import app.base.BaseViewModel;

import reny.entity.database.CacheScreen;

/**
 * View model of the filter screen (activity_screen): holds the filter criteria whose option
 * codes and place names the screen's radio buttons and labels show.
 */
public class FilterViewModel extends BaseViewModel {
    /**
     * The getter returns this same object, so edits made through it change the view model's
     * criteria.
     */
    public CacheScreen screen = new CacheScreen();

    public CacheScreen getScreen() {
        return screen;
    }
}
