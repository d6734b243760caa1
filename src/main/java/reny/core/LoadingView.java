package reny.core;

/**
 * A page that can show and hide a loading indicator (MyBaseFragment).
 */
public interface LoadingView {

    /**
     * true shows the indicator, false hides it.
     */
    void showLoading(boolean show);
}
