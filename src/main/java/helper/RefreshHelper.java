package helper;

import com.ralvavo.tdw.view.CustomHeader;

import in.srain.cube.views.ptr.PtrFrameLayout;

/**
 * The older screens' pull-to-refresh look: the project's CustomHeader (arrow, hint, spinner) as
 * the header of the refresh layout.
 */
public class RefreshHelper {

    public static void init(PtrFrameLayout refreshLayout) {
        CustomHeader header = new CustomHeader(refreshLayout.getContext());
        refreshLayout.setHeaderView(header);
        // The header must also be a UI handler to react to pull and refresh states; otherwise it
        // only shows.
        refreshLayout.addPtrUIHandler(header);
    }
}
