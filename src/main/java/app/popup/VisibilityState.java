/*
 * Popup visibility, including the in-progress showing and dismissing phases.
 */
package app.popup;

public enum VisibilityState {
    Show,
    Showing,
    Dismiss,
    Dismissing
}
