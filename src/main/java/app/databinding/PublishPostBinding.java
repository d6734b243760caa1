/*
 * Maps the root of its layout into sixteen slots and hands the fifteen non-root slots, cast to
 * their view types, to the ActivityVideoPublishBinding constructor. executeBindings only touches
 * the included toolbar. invalidateAll sets bit 0x2, which executeBindings turns into a setTitle
 * call with a fixed string, and then the toolbar's own pending bindings run. The toolbar is the
 * single observed local field (id 0), and its changes set bit 0x1.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.flyco.roundview.RoundTextView;
import com.ralvavo.tdw.BR;
import com.ralvavo.tdw.R;

import reny.widget.RatioImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

public class PublishPostBinding extends ActivityVideoPublishBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Sixteen slots: the include tagged view_toolbar inside slot 0, the root, is bound from
        // R.layout.view_toolbar and its binding is stored in slot 1.
        includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        includedLayouts.setIncludes(
            0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        // Views found by id fill slots 2 to 15; the constructor's casts depend on these slot
        // numbers, so both places must change together.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.et_title, 2);
        viewsWithIds.put(R.id.tv_title_len, 3);
        viewsWithIds.put(R.id.fl_video, 4);
        viewsWithIds.put(R.id.iv_video_img, 5);
        viewsWithIds.put(R.id.tv_time_length, 6);
        viewsWithIds.put(R.id.tv_pz, 7);
        viewsWithIds.put(R.id.tv_address, 8);
        viewsWithIds.put(R.id.fl_add_img, 9);
        viewsWithIds.put(R.id.fl_no_img, 10);
        viewsWithIds.put(R.id.fl_have_img, 11);
        viewsWithIds.put(R.id.iv_add_img, 12);
        viewsWithIds.put(R.id.iv_delete_img, 13);
        viewsWithIds.put(R.id.tv_publish, 14);
        viewsWithIds.put(R.id.ll_loading, 15);
    }

    // views
    @NonNull
    public final LinearLayout rootLayout;

    public PublishPostBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding
            .mapBindings(bindingComponent, root, 16, includedLayouts, viewsWithIds));
    }

    public PublishPostBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 9 is
        // passed second and slot 6 goes in as a RoundTextView. The count 1 covers the toolbar as
        // local field 0.
        super(bindingComponent, root, 1,
            (EditText) bindings[2],
            (FrameLayout) bindings[9],
            (RelativeLayout) bindings[11],
            (FrameLayout) bindings[10],
            (FrameLayout) bindings[4],
            (ImageView) bindings[12],
            (ImageView) bindings[13],
            (RatioImageView) bindings[5],
            (LinearLayout) bindings[15],
            (ViewToolbarBinding) bindings[1],
            (TextView) bindings[8],
            (RoundTextView) bindings[14],
            (TextView) bindings[7],
            (RoundTextView) bindings[6],
            (TextView) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only slot 0 has its tag cleared; setRootTag records this binding on root, and
        // invalidateAll queues the first pass that sets the title.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // Bit 0x1 matches no test in executeBindings, so a toolbar change only keeps
                    // this binding pending until executeBindingsOn runs the toolbar.
                    dirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the included toolbar counts as pending here even when this
        // binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops any 0x1 left from a toolbar change.
            dirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ViewToolbarBinding) observable, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives while bindings run
            // sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets 0x2, so the title is written on the first pass and after each
        // later invalidateAll, not on toolbar changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbar.setTitle("\u53d1\u8d44\u8baf");
        }
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
