/*
 * Binds a video recording screen that has no variables, observables or bound values, so the
 * binding only captures views. The constructor fills a 9-slot array, passes slots 1 to 8 to the
 * parent and keeps the outer FrameLayout from slot 0. executeBindings only clears mDirtyFlags
 * under the lock, so the 0x1 bit set by invalidateAll is used up without any view being changed.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralvavo.tdw.R;

public class VideoRecordBinding extends VideoPreviewBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.jzVideo, 1);
        VIEWS_WITH_IDS.put(R.id.progress, 2);
        VIEWS_WITH_IDS.put(R.id.iv_back, 3);
        VIEWS_WITH_IDS.put(R.id.tv_address, 4);
        VIEWS_WITH_IDS.put(R.id.tv_date, 5);
        VIEWS_WITH_IDS.put(R.id.ll_btns, 6);
        VIEWS_WITH_IDS.put(R.id.tv_recorder, 7);
        VIEWS_WITH_IDS.put(R.id.tv_save, 8);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout videoContainer;

    public VideoRecordBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 comes from its binding tag and slots 1 to 8 from the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, INCLUDES, VIEWS_WITH_IDS));
    }
    public VideoRecordBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (reny.widget.video.MyJzvdStd) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.flyco.roundview.RoundTextView) bindings[7]
            , (com.flyco.roundview.RoundTextView) bindings[8]
            );
        this.videoContainer = (android.widget.FrameLayout) bindings[0];
        this.videoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings reports true from here until the next executeBindings clears
                // the bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the pass only marks the binding as having no pending work.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
