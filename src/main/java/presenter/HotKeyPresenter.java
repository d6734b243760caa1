package presenter;

/**
 * The keyword presenter of the old search screen (SearchActivity), which makes it and calls
 * nothing on it.
 */
public interface HotKeyPresenter {
}
