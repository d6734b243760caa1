/*
 * Pairs a SecurityTokenInfo with an InfoDetailsData so both results travel together; both are set
 * through the constructor and can be replaced through setters.
 */
package reny.entity.response;

public class CombineVideoDetails {
    /**
     * 安全令牌
     */
    public SecurityTokenInfo tokenInfo;
    /**
     * 视频详情数据
     */
    public InfoDetailsData infoDetailsData;

    /**
     * Neither argument is checked, so a null for either is stored as it is and returned by its
     * getter.
     */
    public CombineVideoDetails(SecurityTokenInfo tokenInfo, InfoDetailsData infoDetailsData) {
        this.tokenInfo = tokenInfo;
        this.infoDetailsData = infoDetailsData;
    }

    public InfoDetailsData getInfoDetailsData() {
        return infoDetailsData;
    }

    public SecurityTokenInfo getTokenInfo() {
        return tokenInfo;
    }

    public void setInfoDetailsData(InfoDetailsData infoDetailsData) {
        this.infoDetailsData = infoDetailsData;
    }

    public void setTokenInfo(SecurityTokenInfo tokenInfo) {
        this.tokenInfo = tokenInfo;
    }
}
