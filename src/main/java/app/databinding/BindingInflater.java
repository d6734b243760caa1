package app.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BasePresenter;

import com.ralvavo.tdw.BR;

/**
 * Inflates a page's layout with data binding and keeps the binding (app.base.BaseFragment): gives
 * it the page's presenter as the layout's "presenter" variable, and unbinds it with the view.
 */
public class BindingInflater {
    public ViewDataBinding binding;

    public BindingInflater inflate(LayoutInflater inflater, ViewGroup container, int layoutId) {
        // Not attached to the container: the fragment returns the root from its own view creation.
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return this;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }

    public void setPresenter(BasePresenter presenter) {
        // inflate must come first, and the layout needs a variable named presenter, or nothing is
        // set.
        binding.setVariable(BR.presenter, presenter);
    }

    public void unbind() {
        // Drops the binding's registrations on observables, so it stops updating the views.
        binding.unbind();
    }
}
