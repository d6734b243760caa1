/*
 * Wraps the activity_map layout as a typed binding over seven child references, among them a
 * MapView, a MultiStateView, a RecyclerView, a MaterialSearchView and a nested ViewToolbarBinding
 * for an included toolbar. The constructor stores each reference and, as its last step, registers
 * the nested binding as contained in this one. All factories reduce to ViewDataBinding.bind or
 * inflateInternal with R.layout.activity_map. The shorter factories supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mapapi.map.MapView;
import com.renygit.library.MaterialSearchView;
import com.renygit.multistateview.MultiStateView;
import com.ralvavo.tdw.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class MapBinding extends ViewDataBinding {
	@NonNull
  	public final ImageView imageView;
	@NonNull
  	public final View overlayView;
	@NonNull
  	public final MultiStateView stateView;
	@NonNull
  	public final RecyclerView recyclerView;
	@NonNull
  	public final MaterialSearchView searchView;
	/**
	 * A nested binding rather than a view (it is passed to setContainedBinding), so the toolbar's
	 * own children are reached through its fields.
	 */
	@NonNull
  	public final ViewToolbarBinding includedToolbar;
	@NonNull
  	public final MapView mapView;
	public MapBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView imageView,View overlayView,MultiStateView stateView,RecyclerView recyclerView,
		MaterialSearchView searchView,ViewToolbarBinding includedToolbar,MapView mapView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.imageView = imageView;
		this.overlayView = overlayView;
		this.stateView = stateView;
		this.recyclerView = recyclerView;
		this.searchView = searchView;
		this.includedToolbar = includedToolbar;
		this.mapView = mapView;
		// Runs after includedToolbar is assigned because it reads that field; it records this
		// binding as the container of the toolbar binding.
		setContainedBinding(this.includedToolbar);
	}
	public static MapBinding bind(@NonNull View view) {
		// Uses the binding component from DataBindingUtil.getDefaultComponent(); both bind overloads resolve to
		// R.layout.activity_map.
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static MapBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
		return (MapBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_map);
	}
	@NonNull
	public static MapBinding  inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
    @NonNull
	public static MapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
			@Nullable Object bindingComponent) {
		// Inflates activity_map under root and returns its binding; when attachToRoot is false,
		// root only shapes the layout parameters of the new view.
		return (MapBinding)inflateInternal(inflater, R.layout.activity_map, root, attachToRoot, bindingComponent);
	}

	@Deprecated
	@NonNull
    public static MapBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable Object bindingComponent) {
		return (MapBinding)inflateInternal(inflater, R.layout.activity_map, null, false,
			bindingComponent);
	}
}
