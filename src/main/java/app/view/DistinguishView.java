/*
 * Contract for a view that receives DistinguishData and, through a separate call, related links.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.DistinguishData;
import reny.entity.response.RelatedLinkData;

public interface DistinguishView extends BaseView {

    void showDistinguish(DistinguishData distinguish);

    /**
     * 相关链接
     * @param dryingRateData 请求数据
     */
    void showRelatedLinks(RelatedLinkData dryingRateData);

}
