package app.cache;

import android.view.View;

import annotation.ViewAnnotation;

public interface ViewProvider {

    /**
     * The returned view is what implementors expose; this interface holds no other state.
     */
    @ViewAnnotation
    View getView();
}
