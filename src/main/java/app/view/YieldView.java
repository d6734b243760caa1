/*
 * Yield view contract: a loading flag, yield lists with a comparison list, related links, and
 * yield areas.
 */
package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.YieldAreaList;
import reny.entity.response.YieldList;
import reny.entity.response.YieldListCustom;

public interface YieldView extends BaseView {
    void setLoading(boolean isLoading);
    /**
     * Custom yield rows and the comparison list arrive together, and one load-more flag covers
     * both.
     */
    void showYieldLists(List<YieldListCustom> yieldListCustoms, List<YieldList.ListDataBean> compareList, boolean isLoadingMore);
    void showRelatedLinks(RelatedLinkData relatedLink);
    void showYieldAreas(YieldAreaList areaList);
}
