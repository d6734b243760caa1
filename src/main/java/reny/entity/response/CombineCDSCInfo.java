/*
 * Pairs two InfoRecommendData results, scList and cdList, so both can be passed on as one object;
 * the constructor sets both and the setters replace either one.
 */
package reny.entity.response;

public class CombineCDSCInfo {
    /**
     * 药材市场最新咨询
     */
    public InfoRecommendData scList;
    /**
     * 药材最新咨询
     */
    public InfoRecommendData cdList;

    public CombineCDSCInfo(InfoRecommendData scList, InfoRecommendData cdList) {
        this.scList = scList;
        this.cdList = cdList;
    }

    public InfoRecommendData getCdList() {
        return cdList;
    }

    public InfoRecommendData getScList() {
        return scList;
    }

    public void setCdList(InfoRecommendData cdList) {
        this.cdList = cdList;
    }

    public void setScList(InfoRecommendData scList) {
        this.scList = scList;
    }
}
