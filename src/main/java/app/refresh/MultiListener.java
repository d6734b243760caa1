package app.refresh;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshFooter;

/**
 * MultiListener*
 */
public interface MultiListener extends RefreshLoadMoreListener, StateChangeListener {

    /**
     * 刷新头部开始下拉*
     */
    void onHeaderPulling(RefreshHeader header, boolean atOperateArea, float percent, int offset, int headerHeight, int extendHeight);

    /**
     * 刷新头部开始释放*
     */
    void onHeaderReleased(RefreshHeader header, int headerHeight, int extendHeight);

    /**
     * 刷新头部动画执行完毕*
     */
    void onHeaderFinish(RefreshHeader header, boolean success);

    /**
     * 刷新头部开始执行动画*
     */
    void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int extendHeight);

    /**
     * 加载脚部开始下拉*
     */
    void onFooterPulling(RefreshFooter footer, boolean atOperateArea, float percent, int offset, int footerHeight, int extendHeight);

    /**
     * 加载脚部开始释放*
     */
    void onFooterReleased(RefreshFooter footer, int footerHeight, int extendHeight);

    /**
     * 加载完毕*
     */
    void onFooterFinish(RefreshFooter footer, boolean success);

    /**
     * 加载脚部开始动画*
     */
    void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int extendHeight);

}
