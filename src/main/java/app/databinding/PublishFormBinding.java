/*
 * Builds the concrete binding by mapping the root view tree once into a 31-slot array. Most slots
 * go to the InfoPublishBinding constructor, while slots 0 and 1 are kept as this class's own
 * layout fields. The included view_toolbar binding in slot 3 is driven from here: invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each also act on it. The shared state
 * is the dirtyFlags mask, guarded by this binding's monitor. invalidateAll sets the mask,
 * onFieldChange adds to it, and executeBindings takes and clears it before applying the fixed
 * toolbar title and text flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.BindingAdapters;

import com.flyco.roundview.RoundTextView;
import com.flyco.tablayout.SegmentTabLayout;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import de.hdodenhof.circleimageview.CircleImageView;

import reny.widget.RTextView;

/**
 * Concrete binding that fills the InfoPublishBinding fields from a 31-slot view array. It tracks
 * one observed field, the included this.toolbarBinding binding, in dirty flag 0x1. Flag 0x2 means bind
 * everything.
 */
public class PublishFormBinding extends InfoPublishBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        // 31 matches the slot count passed to mapBindings. setIncludes(0, ...) says the view in
        // slot 0 holds one view_toolbar include, whose binding is placed in slot 3.
        INCLUDES = new ViewDataBinding.IncludedLayouts(31);
        INCLUDES.setIncludes(0, new String[] {"view_toolbar"}, new int[] {3}, new int[] {R.layout.view_toolbar});
        // Maps resource ids to slots 4 to 30. Slots 0 to 2 are not listed here; mapBindings finds
        // them through their binding tags instead.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.iv_head, 4);
        VIEWS_WITH_IDS.put(R.id.tv_nickName, 5);
        VIEWS_WITH_IDS.put(R.id.tv_tel, 6);
        VIEWS_WITH_IDS.put(R.id.ll_address_pz, 7);
        VIEWS_WITH_IDS.put(R.id.tv_address, 8);
        VIEWS_WITH_IDS.put(R.id.tv_pz, 9);
        VIEWS_WITH_IDS.put(R.id.tv_auto_title, 10);
        VIEWS_WITH_IDS.put(R.id.tv_title_len, 11);
        VIEWS_WITH_IDS.put(R.id.et_title, 12);
        VIEWS_WITH_IDS.put(R.id.tv_content_len, 13);
        VIEWS_WITH_IDS.put(R.id.st_content, 14);
        VIEWS_WITH_IDS.put(R.id.ll_fill_blanks, 15);
        VIEWS_WITH_IDS.put(R.id.tv_date, 16);
        VIEWS_WITH_IDS.put(R.id.tv_address1, 17);
        VIEWS_WITH_IDS.put(R.id.et_guige, 18);
        VIEWS_WITH_IDS.put(R.id.et_price, 19);
        VIEWS_WITH_IDS.put(R.id.et_unit, 20);
        VIEWS_WITH_IDS.put(R.id.rv_more_guige, 21);
        VIEWS_WITH_IDS.put(R.id.tv_add_more_guige, 22);
        VIEWS_WITH_IDS.put(R.id.et_rise_fall, 23);
        VIEWS_WITH_IDS.put(R.id.et_huoyuan, 24);
        VIEWS_WITH_IDS.put(R.id.et_extra, 25);
        VIEWS_WITH_IDS.put(R.id.ll_tip_publish, 26);
        VIEWS_WITH_IDS.put(R.id.et_content, 27);
        VIEWS_WITH_IDS.put(R.id.rv_imgs, 28);
        VIEWS_WITH_IDS.put(R.id.tv_publish, 29);
        VIEWS_WITH_IDS.put(R.id.ll_loading, 30);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;

    public PublishFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once and fills the array laid out by INCLUDES and VIEWS_WITH_IDS,
        // then hands it to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, INCLUDES, VIEWS_WITH_IDS));
    }
    /**
     * bindings must be an array built with these two tables. A slot holding a view of another type
     * fails with ClassCastException in the casts below.
     */
    public PublishFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the this.toolbarBinding is observed, as local field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (EditText) bindings[27]
            , (EditText) bindings[25]
            , (EditText) bindings[18]
            , (EditText) bindings[24]
            , (EditText) bindings[19]
            , (EditText) bindings[23]
            , (EditText) bindings[12]
            , (EditText) bindings[20]
            , (CircleImageView) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[30]
            , (LinearLayout) bindings[26]
            , (RecyclerView) bindings[28]
            , (RecyclerView) bindings[21]
            , (SegmentTabLayout) bindings[14]
            , (ViewToolbarBinding) (bindings[3])
            , (TextView) bindings[22]
            , (RTextView) bindings[8]
            , (TextView) bindings[17]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[16]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (RoundTextView) bindings[29]
            , (RTextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[11]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags on these views only marked them for mapping, so they are cleared once the views
        // are captured.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // Clears the tag on textView7 after the views have been captured.
        this.textView7.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later without mapping again.
        setRootTag(root);
        // The dirtyFlags initializer runs after the super constructor and sets every bit. This
        // call replaces that value with 0x2 and schedules the first bind.
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any 0x1 this.toolbarBinding flag, because 0x2 already
                // covers a full bind.
                this.dirtyFlags = 0x2L;
        }
        // The toolbar's views are outside this binding's flags, so the toolbar needs its own full
        // invalidation.
        this.toolbarBinding.invalidateAll();
        // Schedules a rebind instead of running executeBindings at once.
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that LiveData in the this.toolbarBinding binding follows the same lifecycle.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean hasPendingBindings() {
        // The lock is released before the toolbar is asked, so this binding's monitor is never
        // held while calling into the child.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the this.toolbarBinding counts as pending here too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is registered. Any other id falls through to false, and a
                // false result causes no rebind.
                return onToolbarChanged((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is treated as a change of the whole this.toolbarBinding binding.
            case BR._all: {
                synchronized(this) {
                        // Setting 0x1 and returning true makes the base class request a rebind.
                        // Other field ids from the toolbar return false and are ignored.
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // No variable ids are matched. The value is not stored, and true is returned for every
        // variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, and the work below runs outside it. A
        // change raised during binding therefore sets fresh flags for the next pass instead of
        // being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when 0x2 is set, for example on the first bind after invalidateAll. A
            // toolbar-only change (0x1) skips this block and only reaches the executeBindingsOn
            // call.
            this.toolbarBinding.setTitle("\u53d1\u8d44\u8baf");
            // textView7 gets its text flag only during a full bind, together with the toolbar
            // title.
            BindingAdapters.setTextFlag(this.textView7, true);
        }
        // Runs every time, whatever flags are set, so pending this.toolbarBinding work is never left behind.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): this.toolbarBinding
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
