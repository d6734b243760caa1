/*
 * Bundles a PriceDetailData, a SpecByAreaIdData and a PriceChartData so all three can be passed on
 * as one object; the constructor sets all three, and each has a getter and setter.
 */
package reny.entity.response;

public class CombinePriceDetailData {
    /**
     * 价格
     */
    public PriceDetailData priceDetailData;
    public SpecByAreaIdData specByAreaIdData;
    public PriceChartData priceChartData;

    /**
     * The three parameters have distinct types, so an argument-order mistake fails to compile;
     * none of them is checked for null.
     */
    public CombinePriceDetailData(PriceDetailData priceDetailData, SpecByAreaIdData specByAreaIdData, PriceChartData priceChartData) {
        this.priceDetailData = priceDetailData;
        this.specByAreaIdData = specByAreaIdData;
        this.priceChartData = priceChartData;
    }

    public PriceChartData getPriceChartData() {
        return priceChartData;
    }

    public PriceDetailData getPriceDetailData() {
        return priceDetailData;
    }

    public SpecByAreaIdData getSpecByAreaIdData() {
        return specByAreaIdData;
    }

    public void setPriceChartData(PriceChartData priceChartData) {
        this.priceChartData = priceChartData;
    }

    public void setPriceDetailData(PriceDetailData priceDetailData) {
        this.priceDetailData = priceDetailData;
    }

    public void setSpecByAreaIdData(SpecByAreaIdData specByAreaIdData) {
        this.specByAreaIdData = specByAreaIdData;
    }
}
