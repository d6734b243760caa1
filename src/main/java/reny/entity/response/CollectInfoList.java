package reny.entity.response;

import java.util.List;

/**
 * The articles the user collected (user/attention/get).
 */
public class CollectInfoList {
    /**
     * The reply has the same shape as the other collect lists; only the item type differs.
     */
    public List<InfoBeanData> pageContent;

    public List<InfoBeanData> getPageContent() {
        return pageContent;
    }
}
