package model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.ralvavo.tdw.view.EmptyStateView;

/**
 * Observable state of the quotation pages: which EmptyStateView state the page shows (loading,
 * error, no data, or hidden when the content is there).
 */
public class PriceDetailActions extends BaseObservable {
    /**
     * Final, so bindings stay attached to the same observable for the page's life.
     */
    public final ObservableActionState state = new ObservableActionState();

    public void setState(EmptyStateView.ViewState viewState) {
        // ObservableField notifies only when the value changes, so setting the same state again is
        // silent.
        state.set(viewState);
    }

    /**
     * The page state as an observable value the binding classes listen to.
     */
    public static class ObservableActionState extends ObservableField<EmptyStateView.ViewState> {
    }
}
