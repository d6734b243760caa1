/*
 * Binds a video detail screen whose layout has no variables of its own and one included view_mark
 * layout, held as the infoHeader ViewMarkBinding. invalidateAll also invalidates the child,
 * hasPendingBindings also asks it, and setLifecycleOwner passes the owner on. executeBindings only
 * clears local flags and runs the child's bindings. A change event for local slot 0 sets bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class VideoDetailBinding extends ActivityVideoInfoDetailsBinding  {

    /**
     * The include entry places view_mark inside the view at slot 1 and puts its binding in slot 2;
     * the ids map 26 plain views to slots 3 to 28.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1
            , new String[] {"view_mark"}
            , new int[] {2}
            , new int[] {com.ralvavo.tdw.R.layout.view_mark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 3);
        sViewsWithIds.put(R.id.fl_play, 4);
        sViewsWithIds.put(R.id.ll_loading, 5);
        sViewsWithIds.put(R.id.iv_back, 6);
        sViewsWithIds.put(R.id.tv_loc_address, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
        sViewsWithIds.put(R.id.ll_author, 9);
        sViewsWithIds.put(R.id.iv_head, 10);
        sViewsWithIds.put(R.id.tv_realName, 11);
        sViewsWithIds.put(R.id.tv_followed, 12);
        sViewsWithIds.put(R.id.tv_follow, 13);
        sViewsWithIds.put(R.id.tv_videoTitle, 14);
        sViewsWithIds.put(R.id.v_line, 15);
        sViewsWithIds.put(R.id.ll_author_other, 16);
        sViewsWithIds.put(R.id.tv_address, 17);
        sViewsWithIds.put(R.id.tv_pz, 18);
        sViewsWithIds.put(R.id.ll_tool, 19);
        sViewsWithIds.put(R.id.sb_praise, 20);
        sViewsWithIds.put(R.id.tv_praise_num, 21);
        sViewsWithIds.put(R.id.sb_foot, 22);
        sViewsWithIds.put(R.id.tv_foot_num, 23);
        sViewsWithIds.put(R.id.sb_collect, 24);
        sViewsWithIds.put(R.id.iv_chat, 25);
        sViewsWithIds.put(R.id.tv_chat_num, 26);
        sViewsWithIds.put(R.id.iv_report, 27);
        sViewsWithIds.put(R.id.iv_share, 28);
    }

    public VideoDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the tree once into 29 slots, the same count IncludedLayouts was sized for.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    public VideoDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, id 0, which onFieldChange treats as the included binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[25]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[5]
            , (app.databinding.ViewMarkBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.sackcentury.shinebuttonlib.ShineButton) bindings[24]
            , (com.sackcentury.shinebuttonlib.ShineButton) bindings[22]
            , (com.sackcentury.shinebuttonlib.ShineButton) bindings[20]
            , (android.view.SurfaceView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (com.flyco.roundview.RoundTextView) bindings[13]
            , (com.flyco.roundview.RoundTextView) bindings[12]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[21]
            , (com.flyco.roundview.RoundTextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            );
        // The tags served only as markers for mapBindings and are cleared once the references are
        // held.
        this.bottomContainer.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x2 and invalidates the child as well, so the included layout's bindings rerun on the
     * next pass even though this binding computes nothing itself.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        infoHeader.invalidateAll();
        requestRebind();
    }

    /**
     * Work still pending in the included binding also counts as pending here.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (infoHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored, and nothing is scheduled; the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    /**
     * Forwards the owner so the included layout is tied to the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.infoHeader.setLifecycleOwner(owner);
    }

    /**
     * Slot 0 is the only registered slot; any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMarkModel((app.databinding.ViewMarkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all marks bit 0x1; a true result lets the base binding request the rebind.
     */
    private boolean onChangeMarkModel(app.databinding.ViewMarkBinding MarkModel, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * No expression here reads the bits, so they are cleared without being copied, and the pass is
     * handed to the included binding through executeBindingsOn.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(infoHeader);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): infoHeader
        flag 1 (0x2L): null
    flag mapping end*/
}
