/*
 * Holds two ids: MId as a nullable Long and MbId as an int that reads 0 until set.
 */
package reny.entity.response;

public class SearchPriceDetailResponse {
    public Long MId;
    public int MbId;

    public Long getMId() {
        return MId;
    }

    public int getMbId() {
        return MbId;
    }

    public void setMId(Long MId) {
        this.MId = MId;
    }

    public void setMbId(int MbId) {
        this.MbId = MbId;
    }
}
