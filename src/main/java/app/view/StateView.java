/*
 * Stands apart from BaseView and reports through isLoaded whether loading has finished.
 */
package app.view;

public interface StateView {
    boolean isLoaded();
}
