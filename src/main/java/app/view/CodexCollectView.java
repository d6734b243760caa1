package app.view;

import app.net.BaseView;
import reny.core.ResultException;
import reny.entity.response.CodexNameSearchHasCollect;

/**
 * 收藏接口
 */
public interface CodexCollectView extends BaseView {
    /**
     * 收藏数据
     * @param list 数据
     */
    void showCollectedCodex(CodexNameSearchHasCollect list);

    /**
     * 数量
     * @param counts 数量
     */
    void showCollectCount(int counts);

    /**
     * Receives a failed request as a ResultException.
     */
    void showError(ResultException e);
}
