/*
 * Holds the views of a video detail screen and one nested binding, markLayout, for an included
 * view_mark layout. It has no variables and pushes no values of its own, so executeBindings only
 * clears its flags and runs the nested binding. invalidateAll, hasPendingBindings and
 * setLifecycleOwner are forwarded to markLayout, so the nested binding follows the outer one for
 * rebinds and for the lifecycle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

public class VideoDetailBinding2 extends VideoInfoDetailsReviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdsToKeys;
    static {
        includedLayouts =
                new ViewDataBinding.IncludedLayouts(16);
        // Slot 1 (linearLayout1) contains the view_mark include, whose binding lands in slot 2;
        // together with the id-mapped slots 3 to 15 this gives 16 entries.
        includedLayouts.setIncludes(1, new String[]{"view_mark"}, new int[]{2}, new int[]{R.layout.view_mark});
        viewIdsToKeys = new android.util.SparseIntArray();
        viewIdsToKeys.put(R.id.surfaceView, 3);
        viewIdsToKeys.put(R.id.fl_play, 4);
        viewIdsToKeys.put(R.id.ll_loading, 5);
        viewIdsToKeys.put(R.id.iv_back, 6);
        viewIdsToKeys.put(R.id.tv_loc_address, 7);
        viewIdsToKeys.put(R.id.tv_date, 8);
        viewIdsToKeys.put(R.id.iv_head, 9);
        viewIdsToKeys.put(R.id.tv_realName, 10);
        viewIdsToKeys.put(R.id.tv_videoTitle, 11);
        viewIdsToKeys.put(R.id.v_line, 12);
        viewIdsToKeys.put(R.id.ll_author_other, 13);
        viewIdsToKeys.put(R.id.tv_address, 14);
        viewIdsToKeys.put(R.id.tv_pz, 15);
    }

    /**
     * Bit 0x1 marks a change notification from markLayout and 0x2 a full rebind; the constructor's
     * invalidateAll replaces the -1 start value with 0x2.
     */
    public long mDirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the nested binding observe lifecycle-aware data as well.
        this.markLayout.setLifecycleOwner(lifecycleOwner);
    }

    public VideoDetailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdsToKeys));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, so callers see both.
        if (this.markLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        // The nested binding is invalidated too, so the next pass refreshes it fully.
        this.markLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the nested view_mark binding; a BR._all notification from it sets 0x1
                // and requests a rebind.
                return onChangeViewMarkVm(((ViewMarkBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewMarkVm(ViewMarkBinding ViewMarkVm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The bits are cleared without being read, because no view here depends on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending updates as part of this pass.
        executeBindingsOn(this.markLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public VideoDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observed slot used for markLayout; bindings[0], the root
        // FrameLayout, becomes frameLayout2.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[5]
            , (ViewMarkBinding) bindings[2]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.frameLayout2.setTag(null);
        // Clearing the tags of the two tagged views leaves them held only by their fields.
        this.linearLayout1.setTag(null);
        setRootTag(root);
        // Sets 0x2, invalidates markLayout and schedules the first bind.
        invalidateAll();
    }

}
