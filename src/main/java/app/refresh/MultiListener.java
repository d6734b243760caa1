package app.refresh;

import jf.f_2;
import jf.g_2;

/**
 * MultiListener*
 */
public interface MultiListener extends RefreshLoadMoreListener, StateChangeListener {

    /**
     * 刷新头部开始下拉*
     */
    void onHeaderPulling(f_2 header, boolean atOperateArea, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * 刷新头部开始释放*
     */
    void onHeaderReleased(f_2 header, int headerHeight, int extendHeight);

    /**
     * 刷新头部动画执行完毕*
     */
    void onHeaderFinish(f_2 header, boolean success);

    /**
     * 刷新头部开始执行动画*
     */
    void onHeaderStartAnimator(f_2 header, int headerHeight, int extendHeight);

    /**
     * 加载脚部开始下拉*
     */
    void onFooterPulling(g_2 footer, boolean atOperateArea, float percent, int offset, int footerHeight, int extendHeight);

    /**
     * 加载脚部开始释放*
     */
    void onFooterReleased(g_2 footer, int footerHeight, int extendHeight);

    /**
     * 加载完毕*
     */
    void onFooterFinish(g_2 footer, boolean success);

    /**
     * 加载脚部开始动画*
     */
    void onFooterStartAnimator(g_2 footer, int footerHeight, int extendHeight);

}
