/*
 * No-op implementation of every MultiListener callback, covering refresh, load-more, state changes
 * and the header and footer drag, release, finish and animation events. Subclasses override only
 * the events they need, and any callback left alone does nothing.
 */
package app.refresh;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * SimpleMultiListener*
 */
public class SimpleMultiListener implements MultiListener {
    @Override
    public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderPulling(RefreshHeader header, boolean atOperateArea, float percent, int offset, int headerHeight, int extendHeight) {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refresh) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader header, boolean success) {

    }

    /**
     * State changes are ignored unless overridden; old and new states arrive non-null.
     */
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refresh) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter footer, boolean success) {

    }

    @Override
    public void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterPulling(RefreshFooter footer, boolean atOperateArea, float percent, int offset, int footerHeight, int extendHeight) {

    }
}
