package app.view;

import app.net.BaseView;
import reny.entity.response.OutputList;
import reny.entity.response.RelatedLinkData;

/**
 * Screen contract for a single output list entry plus related links.
 */
public interface OutputListView extends BaseView {

    /**
     * 产量列表数据
     * @param bean 列表数据
     */
    void showOutputList(OutputList.ListDataBean bean);

    /**
     * 相关链接
     * @param info 内容数据
     */
    void showRelatedLinks(RelatedLinkData info);
}
