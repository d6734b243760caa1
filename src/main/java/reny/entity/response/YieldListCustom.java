package reny.entity.response;

import java.util.List;

/**
 * The yields of one year, gathered from YieldList on the client.
 */
public class YieldListCustom {
    public int years;
    public List<YieldList.ListDataBean> productNumList;

    /**
     * Keeps the caller's list as given, so later changes to that list show here too.
     */
    public YieldListCustom(int years, List<YieldList.ListDataBean> productNumList) {
        this.years = years;
        this.productNumList = productNumList;
    }

    public int getYears() {
        return years;
    }

    public List<YieldList.ListDataBean> getProductNumList() {
        return productNumList;
    }
}
