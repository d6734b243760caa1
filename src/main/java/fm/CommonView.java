package fm;

import contract.ActivityView;

/**
 * The view side shared by the older detail and edit screens (loading, toasts, closing: the
 * ActivityView members).
 */
public interface CommonView extends ActivityView {
}
