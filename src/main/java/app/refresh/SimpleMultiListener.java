package app.refresh;

import g.h0_2;

import jf.f_2;
import jf.g_2;
import jf.j_2;
import kf.b_2;

/**
 * SimpleMultiListener*
 */
public class SimpleMultiListener implements MultiListener {
    /**
     * No-op adapter for MultiListener; subclasses override only the callbacks they need.
     */
    @Override
    public void onFooterStartAnimator(g_2 footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderPulling(f_2 header, boolean atOperateArea, float percent, int offset, int headerHeight, int extendHeight) {

    }

    /**
     * Empty by default, so load-more does nothing unless overridden.
     */
    @Override
    public void onLoadMore(@h0_2 j_2 refresh) {

    }

    @Override
    public void onHeaderReleased(f_2 header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onHeaderFinish(f_2 header, boolean success) {

    }

    @Override
    public void onStateChanged(@h0_2 j_2 refreshLayout, @h0_2 b_2 oldState, @h0_2 b_2 newState) {

    }

    /**
     * Empty by default; overriding is needed to react to a refresh.
     */
    @Override
    public void onRefresh(@h0_2 j_2 refresh) {

    }

    @Override
    public void onHeaderStartAnimator(f_2 header, int headerHeight, int extendHeight) {

    }

    @Override
    public void onFooterFinish(g_2 footer, boolean success) {

    }

    @Override
    public void onFooterReleased(g_2 footer, int footerHeight, int extendHeight) {

    }

    @Override
    public void onFooterPulling(g_2 footer, boolean atOperateArea, float percent, int offset, int footerHeight, int extendHeight) {

    }
}
