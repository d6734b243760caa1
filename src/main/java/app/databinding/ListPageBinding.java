/*
 * Binds a paged list screen to a SellerHomeArticleModel and an InfoRecommendPresenter: a
 * multi-state container around a refresh layout, an auto scroll-back layout and a recycler view.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings then snapshots and clears those bits and pushes just the affected values through
 * BindingAdapters. The bits are 0x1 for the model's expanded observable, 0x2 for its show
 * observable, 0x4 for the model, 0x8 for its count observable, 0x10 for the presenter and 0x20 for
 * a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralvavo.tdw.BR;
import com.renygit.multistateview.MultiStateView;
import com.renygit.scrolltoplib.AutoScrollBackLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import app.state.SellerHomeArticleModel;
import app.util2.BindingAdapters;
import app.presenter.InfoRecommendPresenter;

public class ListPageBinding extends FragmentSellerHomeArticleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Left null because every bound view is located by its binding tag, so mapBindings needs
        // no id table.
        sViewsWithIds = null;
    }

    @NonNull
    public final MultiStateView multiStateView;
    /**
     * Pending change bits; every write happens inside synchronized (this) so a setter and
     * executeBindings on different threads do not lose bits.
     */
    public long mDirtyFlags;

    public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the four tagged views into an array for the array constructor: index 0
        // multi-state view, 1 refresh layout, 2 scroll-back layout, 3 recycler view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (RecyclerView) bindings[3],
                (AutoScrollBackLayout) bindings[2],
                (SmartRefreshLayout) bindings[1]);
        // -1 marks everything dirty until invalidateAll below narrows it to the full-refresh bit.
        this.mDirtyFlags = -1L;
        this.multiStateView = (MultiStateView) bindings[0];
        this.multiStateView.setTag(null);
        this.recyclerView.setTag(null);
        this.scrollBackLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is 0x20, a bit contained in every mask executeBindings tests, so the next pass
            // rebinds all views; assigning rather than OR-ing drops narrower bits it already
            // covers.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateRegistration slots: 0 is the model's expanded flag, 1
        // its show flag, 2 the model, 3 its count.
        switch (localFieldId) {
            case 0:
                return onChangeVisibleFlag((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeExpandedFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeModel((SellerHomeArticleModel) object, fieldId);
            case 3:
                return onChangeCountField((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVisibleFlag(ObservableBoolean ObservableBoolean, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit; a change for any other property id
        // returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeExpandedFlag(ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModel(SellerHomeArticleModel Object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCountField(ObservableInt ObservableInt, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable SellerHomeArticleModel Presenter) {
        // Re-registering slot 2 moves the change listener from the old model to the new one, so
        // later model changes still reach onFieldChange.
        updateRegistration(2, Presenter);
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable InfoRecommendPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.presenter carries the InfoRecommendPresenter and BR.viewModel the
        // SellerHomeArticleModel; any other id returns false.
        if (BR.presenter == variableId) {
            setViewModel((InfoRecommendPresenter) variable);
        } else if (BR.viewModel == variableId) {
            setPresenter((SellerHomeArticleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock, so a change arriving during the rest of the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InfoRecommendPresenter viewModel = this.viewModel;
        app.state.SellerHomeArticleModel presenter = this.presenter;
        int androidDatabindingCollectionsChangeListAdapterVisibility = 0;
        boolean presenterExpandedGet1 = false;
        boolean presenterShowGet = false;
        boolean androidDatabindingViewAdapterVisibilityIconsVisibleVisibleVISIBLEViewGONE = false;
        int presenterCountInt = 0;

        if ((dirtyFlags & 0x2fL) != 0) {

            // Runs when the model, its expanded observable or everything changed (0x20 | 0x4 |
            // 0x1); a null model unregisters slot 0 and leaves the loading flag false.
            if ((dirtyFlags & 0x25L) != 0) {

                // read presenter != null ? presenter.expanded : null
                ObservableBoolean presenterExpanded = null;
                if (presenter != null) {
                    presenterExpanded = presenter.expanded;
                }

                updateRegistration(0, presenterExpanded);

                if (presenterExpanded != null) {
                    // read presenter.expanded.get()
                    presenterExpandedGet1 = presenterExpanded.get();
                }
            }

            // 0x26 adds the show observable (0x2) to the model and full bits; a null model or
            // observable leaves the no-more flag false.
            if ((dirtyFlags & 0x26L) != 0) {

                ObservableBoolean presenterShow1 = null;
                if (presenter != null) {
                    presenterShow1 = presenter.show;
                }

                updateRegistration(1, presenterShow1);

                if (presenterShow1 != null) {
                    // read presenter.show.get()
                    presenterShowGet = presenterShow1.get();
                }
            }
            // 0x2c covers count (0x8), model and full invalidation. Example: count 4 makes the
            // refresh layout VISIBLE, while any other value, including 0 from a null model, makes
            // it GONE.
            if ((dirtyFlags & 0x2cL) != 0) {

                ObservableInt presenterCount = null;
                if (presenter != null) {
                    presenterCount = presenter.count;
                }

                updateRegistration(3, presenterCount);

                if (presenterCount != null) {
                    presenterCountInt = presenterCount.get();
                }

                androidDatabindingViewAdapterVisibilityIconsVisibleVisibleVISIBLEViewGONE = (presenterCountInt) == (4);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (androidDatabindingViewAdapterVisibilityIconsVisibleVisibleVISIBLEViewGONE) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // the refresh layout is shown only while the view state is 4
                androidDatabindingCollectionsChangeListAdapterVisibility = androidDatabindingViewAdapterVisibilityIconsVisibleVisibleVISIBLEViewGONE ? View.VISIBLE : View.GONE;
            }
        }
        // 0x30 fires on a new presenter or a full invalidation; the retry handler and the refresh
        // handler get the same presenter, which may be null.
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapters.setRetryPresenter(this.multiStateView, viewModel);
            BindingAdapters.bindRefreshPresenter(this.refreshLayout, viewModel);
        }
        if ((dirtyFlags & 0x2cL) != 0) {
            BindingAdapters.setViewState(this.multiStateView, presenterCountInt);
            this.refreshLayout.setVisibility(androidDatabindingCollectionsChangeListAdapterVisibility);
        }
        // Bit 0x20 is set only by invalidateAll, so layout manager and scroll-back setup run on
        // the first pass and after each full invalidation, not on ordinary changes.
        if ((dirtyFlags & 0x20L) != 0) {
            BindingAdapters.setLayoutManager(this.recyclerView, null);
            BindingAdapters.bindAutoScrollLayout(this.scrollBackLayout, Boolean.TRUE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            BindingAdapters.setLoading(this.refreshLayout, presenterExpandedGet1);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            BindingAdapters.setNoMore(this.refreshLayout, presenterShowGet);
        }
    }
}
