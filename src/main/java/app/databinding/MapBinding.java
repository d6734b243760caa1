package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renygit.library.MaterialSearchView;
import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.R;

/**
 * Binding for R.layout.activity_map, which holds an image, an overlay view, a state view, a list,
 * a search view and an included toolbar layout.
 */
public abstract class MapBinding extends ViewDataBinding {
	@g.h0_2
  	public final ImageView imageView;
	@g.h0_2
  	public final View overlayView;
	@g.h0_2
  	public final MultiStateView stateView;
	@g.h0_2
  	public final RecyclerView recyclerView;
	@g.h0_2
  	public final MaterialSearchView searchView;
	@g.h0_2
  	public final ViewToolbarBinding includedToolbar;
	public MapBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView imageView,View overlayView,MultiStateView stateView,RecyclerView recyclerView,
		MaterialSearchView searchView,ViewToolbarBinding includedToolbar) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.overlayView = overlayView;
		this.stateView = stateView;
		this.recyclerView = recyclerView;
		this.searchView = searchView;
		this.includedToolbar = includedToolbar;
		// Registers the included toolbar binding as a child, so it is handled together with this
		// binding rather than left unregistered.
		setContainedBinding(this.includedToolbar);
	}
	public static MapBinding bind(@g.h0_2 View view) {
		// Uses the binding component from c2.m_2.i(); both bind overloads resolve to
		// R.layout.activity_map.
		return bind(view, c2.m_2.i());
	}

	@Deprecated
	public static MapBinding bind(@g.h0_2 View view, @g.i0_2 Object bindingComponent) {
		// The cast fails if the view does not come from R.layout.activity_map.
		return (MapBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_map);
	}
	@g.h0_2
	public static MapBinding  inflate(@g.h0_2 LayoutInflater inflater) {
		return inflate(inflater, c2.m_2.i());
	}

	@g.h0_2
	public static MapBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, c2.m_2.i());
	}

	@Deprecated
    @g.h0_2
	public static MapBinding inflate(@g.h0_2 LayoutInflater inflater, @g.i0_2 ViewGroup root, boolean attachToRoot,
			@g.i0_2 Object bindingComponent) {
		// Same layout as the other inflate overloads; with attachToRoot true, root has to be
		// non-null.
		return (MapBinding)inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@g.h0_2
    public static MapBinding inflate(@g.h0_2 LayoutInflater inflater,
			@g.i0_2 Object bindingComponent) {
		// Inflates with no parent and does not attach, so the caller is responsible for adding the
		// returned root view.
		return (MapBinding)inflateInternal(inflater, R.layout.activity_map, null, false,
			bindingComponent);
	}
}
