/*
 * Contract for a view that receives related links and one DryingRateList entry, each through its
 * own call.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.DryingRateList;
import reny.entity.response.RelatedLinkData;

public interface DryingRateView extends BaseView {

    /**
     * 相关链接
     * @param dryingRateData 请求数据
     */
    void showRelatedLinks(RelatedLinkData dryingRateData);

    /**
     * 折干率
     * @param onlineServiceBean 请求数据
     */
    void showDryingRate(DryingRateList.ListDataBean onlineServiceBean);

}
