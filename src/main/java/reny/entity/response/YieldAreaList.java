package reny.entity.response;

import java.util.List;

/**
 * product/getTcmYieldAreaList: the producing areas with yield figures.
 */
public class YieldAreaList {
    /**
     * Null, not an empty list, when the response leaves listData out.
     */
    public List<String> listData;

    public List<String> getListData() {
        return listData;
    }
}
