package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.ralvavo.tdw.R;

/**
 * Binds the about-us screen, which includes a toolbar layout. Bit 1 tracks the included toolbar
 * binding and bit 2 marks a full rebind.
 */
public class AboutUsBinding extends ActivityAboutUsBinding {

    @g.i0_2
    public static final ViewDataBinding.j_2 includes;
    @g.i0_2
    public static final SparseIntArray viewsWithIds;
    @g.h0_2
    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    static {
        // Six bound views: the root, the included toolbar at index 1, and the four id-tagged views
        // at indexes 2 to 5.
        includes = new ViewDataBinding.j_2(6);
        // The toolbar layout is included under the root view at index 0 and takes binding index 1.
        includes.a(0, new String[]{"view_toolbar"}, new int[]{1}, new int[]{R.layout.view_toolbar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_versionName, 2);
        viewsWithIds.put(R.id.tv_oppo_reg_id, 3);
        viewsWithIds.put(R.id.tv_token, 4);
        viewsWithIds.put(R.id.webaboutus, 5);
    }

    public AboutUsBinding(@g.i0_2 c2.l_2 bindingComponent, @g.h0_2 View root) {
        this(bindingComponent, root, m0(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public AboutUsBinding(c2.l_2 bindingComponent, View root, Object[] bindings) {
        // 1 local field slot, used for the included toolbar binding.
        super(bindingComponent, root, 1
                , (ViewToolbarBinding) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
                , (WebView) bindings[5]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        N0(root);
        j0();
    }

    @Override
    public void j0() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        // Invalidates the included toolbar as well, so it rebinds together with this layout.
        this.toolbar.j0();
        B0();
    }

    @Override
    public boolean h0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar bindings count as pending here as well.
        if (toolbar.h0()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean g1(int variableId, @g.i0_2 Object variable) {
        // Accepts every variable id without storing anything, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public void M0(@g.i0_2 p2.l_2 lifecycleOwner) {
        super.M0(lifecycleOwner);
        // Passes the lifecycle owner on to the included binding so its observers follow the same
        // lifecycle.
        this.toolbar.M0(lifecycleOwner);
    }

    @Override
    public boolean o0(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ViewToolbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(ViewToolbarBinding Toolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void y() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 2) != 0) {
            // The title is set only on a full rebind; a toolbar change with bit 1 alone does not
            // reset it.
            this.toolbar.setTitle("关于我们");
        }
        // Runs the included toolbar's pending bindings after this binding's own.
        ViewDataBinding.A(this.toolbar);
    }
}
