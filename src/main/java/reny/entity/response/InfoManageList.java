package reny.entity.response;

import java.util.List;

/**
 * A page of the user's own articles (user/article/get).
 */
public class InfoManageList {
    /**
     * One page only; unlike InfoRecommendData, this reply gives no total row count.
     */
    public List<InfoBeanData> pageContent;

    public List<InfoBeanData> getPageContent() {
        return pageContent;
    }
}
