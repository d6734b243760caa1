package app.presenter;

import reny.entity.response.CombinePriceData;
import reny.entity.response.MBInfoData;
import reny.entity.response.OtherLinkSellList;
import reny.entity.response.SearchListPrice;
import reny.entity.response.SearchSellBuyResult;

import io.reactivex.functions.Function5;

/**
 * description: 合并结果
 */
public final class CombinePriceFunction implements Function5 {
    /**
     * Stateless, so one shared instance is enough.
     */
    public static final CombinePriceFunction INSTANCE = new CombinePriceFunction();

    private CombinePriceFunction() {
    }

    /**
     * Combines five results into one CombinePriceData in this exact argument order; each cast
     * throws ClassCastException if an argument is of another type.
     */
    @Override
    public final Object apply(Object mbInfo, Object buyList, Object sellList, Object mbRelatedLinkList, Object supplyResult) {
        return new CombinePriceData(
                (MBInfoData) mbInfo,
                (SearchListPrice) buyList,
                (SearchListPrice) sellList,
                (OtherLinkSellList) mbRelatedLinkList,
                (SearchSellBuyResult) supplyResult);
    }
}
