package catalog;

import reny.entity.other.Enumerations.PushBlockID;

/**
 * The ad blocks of an article's detail page, picked by the article's catalog: the top block is
 * the catalog's "资讯详情" slot, the bottom block its detail-page banner. Catalogs without ad
 * blocks give null. Catalog ids follow the info list (200 市场快讯, 201 产地快讯, 202 品种分析,
 * 203 市场点评, 204 采源钢厂, 205 采源报告, 219 采购指标, 221 会员小底线, 222 疫情监测, 223 政策解读).
 */
public class CatalogPushBlocks {

    /**
     * Only the ten listed catalog ids get a top block. Any other id, including 0 or a negative
     * one, gives null, so callers must check before showing an ad.
     */
    public static PushBlockID getTopBlock(int catalogId) {
        switch (catalogId) {
            case 200: return PushBlockID.INFO_DETAILS_SC;
            case 201: return PushBlockID.INFO_DETAILS_CD;
            case 202: return PushBlockID.INFO_DETAILS_PZFX;
            case 203: return PushBlockID.INFO_DETAILS_SCDP;
            case 204: return PushBlockID.INFO_DETAILS_CYGC;
            case 205: return PushBlockID.INFO_DETAILS_CYBG;
            case 219: return PushBlockID.INFO_DETAILS_CGZB;
            case 221: return PushBlockID.INFO_DETAILS_HYXDX;
            case 222: return PushBlockID.INFO_DETAILS_YQJC;
            case 223: return PushBlockID.INFO_DETAILS_ZCJD;
            default: return null;
        }
    }

    /**
     * Covers the same ten ids as getTopBlock, so a catalog has both blocks or neither. A new
     * catalog has to be added to both switches.
     */
    public static PushBlockID getBottomBlock(int catalogId) {
        switch (catalogId) {
            case 200: return PushBlockID.INFO_BANNER_SCKX;
            case 201: return PushBlockID.INFO_BANNER_CDKX;
            case 202: return PushBlockID.INFO_BANNER_PZFX;
            case 203: return PushBlockID.INFO_BANNER_SCDP;
            case 204: return PushBlockID.INFO_BANNER_CYGC;
            case 205: return PushBlockID.INFO_BANNER_CYBG;
            case 219: return PushBlockID.INFO_BANNER_CGZB;
            case 221: return PushBlockID.INFO_BANNER_HYDX;
            case 222: return PushBlockID.INFO_BANNER_YQJC;
            case 223: return PushBlockID.INFO_BANNER_ZCJD;
            default: return null;
        }
    }
}
