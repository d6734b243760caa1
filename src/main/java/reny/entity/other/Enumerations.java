package reny.entity.other;

/**
 * explain : 枚举定义中心
 */
public interface Enumerations {

    /**
     * explain :平台类型
     */
    enum PlatformType {
        /**
         * The type value, not the ordinal, is what getData hands out, so reordering constants is
         * harmless but changing a number is not.
         */
        TDW(2), TDW_NEW(1003);
        public int type;

        PlatformType(int type) {
            this.type = type;
        }

        public int getData() {
            return type;
        }
    }

    /**
     * explain : 广告位 ID 的枚举（ID，数量，是否关联 mbid）
     */

    enum PushBlockID {

        /**
         * 普通（不属于端点，而是一次性，比如开屏，以及Banner，信息流）
         */
        EMPTY(0, 0, false),

        /**
         * 资讯详情 推荐资讯
         */
        INFO_DETAILS_SC(597, 0, true),

        /**
         * 资讯详情 采购大厅
         */
        INFO_DETAILS_CD(606, 0, true),

        /**
         * 资讯详情 评论反馈
         */
        INFO_DETAILS_PZFX(605, 0, true),

        /**
         * 资讯详情 采源钢厂
         */
        INFO_DETAILS_CYGC(609, 0, false),

        /**
         * 资讯详情 市场点评
         */
        INFO_DETAILS_SCDP(610, 0, false),

        /**
         * 资讯详情 政策解读
         */
        INFO_DETAILS_ZCJD(739, 0, false),

        /**
         * 资讯详情 采源报告
         */
        INFO_DETAILS_CYBG(611, 0, false),

        /**
         * 资讯详情 疫情监测
         */
        INFO_DETAILS_YQJC(742, 0, false),

        /**
         * 资讯详情 会员小底线
         */
        INFO_DETAILS_HYXDX(745, 0, false),

        /**
         * 资讯详情 采购指标
         */
        INFO_DETAILS_CGZB(753, 0, false),

        /**
         * 资讯详情 市场快讯
         */
        INFO_BANNER_SCKX(817, 1, true),

        /**
         * 资讯详情 采源动态
         */
        INFO_BANNER_CDKX(816, 1, true),

        /**
         * 资讯详情 评论反馈
         */
        INFO_BANNER_PZFX(821, 1, true),

        /**
         * 资讯详情 市场点评
         */
        INFO_BANNER_SCDP(818, 1, true),

        /**
         * 资讯详情 采源钢厂
         */
        INFO_BANNER_CYGC(820, 1, true),

        /**
         * 资讯详情 采源报告
         */
        INFO_BANNER_CYBG(819, 1, true),

        /**
         * 资讯详情 政策解读
         */
        INFO_BANNER_ZCJD(822, 1, true),

        /**
         * 资讯详情 疫情监测
         */
        INFO_BANNER_YQJC(823, 1, true),

        /**
         * 资讯详情 会员小底线
         */
        INFO_BANNER_HYDX(824, 1, true),

        /**
         * 资讯详情 采购指标
         */
        INFO_BANNER_CGZB(825, 1, true),

        /**
         * 资讯列表页 首页列表
         */
        INFO_LIST_HOME_BANNER(603, 1, false),

        /**
         * 资讯列表 市场快讯
         */
        INFO_LIST_SC_BANNER(807, 1, true),

        /**
         * 资讯列表 采源动态
         */
        INFO_LIST_CD_BANNER(806, 1, true),

        /**
         * 资讯列表 评论反馈
         */
        INFO_LIST_PZFX_BANNER(811, 1, true),

        /**
         * 资讯列表 采源钢厂
         */
        INFO_LIST_CYGC_BANNER(810, 1, true),

        /**
         * 资讯列表 市场点评
         */
        INFO_LIST_SCDP_BANNER(808, 1, true),

        /**
         * 资讯列表 政策解读
         */
        INFO_LIST_ZCJD_BANNER(812, 1, true),

        /**
         * 资讯列表 采源报告
         */
        INFO_LIST_CYBG_BANNER(809, 1, true),

        /**
         * 资讯列表 疫情监测
         */
        INFO_LIST_YQJC_BANNER(813, 1, true),

        /**
         * 资讯列表 会员小底线
         */
        INFO_LIST_HYXDX_BANNER(814, 1, true),

        /**
         * 资讯列表 采购指标
         */
        INFO_LIST_CGZB_BANNER(815, 1, true),

        /**
         * TDW-买方首页 精选
         */
        SelBuy_LIST_INFO_BANNER(826, 1, true),

        /**
         * TDW-买方首页 走势
         */
        SelBuy_LIST_ZG_BANNER(827, 1, true),

        /**
         * TDW-买方首页 稀缺
         */
        SelBuy_LIST_XH_BANNER(829, 1, true),

        /**
         * TDW-买方首页 指标
         */
        SelBuy_LIST_ZB_BANNER(828, 1, true),

        /**
         * TDW-买方首页 精选 pos
         */
        SelBuy_LIST_INFO_POS(833, 1, true),

        /**
         * TDW-买方首页 走势 pos
         */
        SelBuy_LIST_ZG_POS(834, 1, true),

        /**
         * TDW-买方首页 稀缺 pos
         */
        SelBuy_LIST_XH_POS(836, 1, true),

        /**
         * TDW-买方首页 指标 pos
         */
        SelBuy_LIST_ZB_POS(835, 1, true),

        /**
         * TDW-附近
         */
        BUY_LIST_BANNER(831, 1, true),

        /**
         * 资讯首页 插入列表
         */
        INFO_LIST_HOME_POS_INSERT(612, 0, true),

        /**
         * 资讯列表-市场快讯-插入列表
         */
        INFO_LIST_SC_POS_INSERT(615, 0, true),

        /**
         * 资讯列表-采源动态-插入列表
         */
        INFO_LIST_CD_POS_INSERT(617, 0, true),

        /**
         * 资讯列表-品种分析-插入列表
         */
        INFO_LIST_PZFX_POS_INSERT(0, -1, true),

        /**
         * 资讯列表-采源钢厂-插入列表
         */
        INFO_LIST_CYGC_POS_INSERT(623, 0, true),

        /**
         * 资讯列表-市场点评-插入列表
         */
        INFO_LIST_SCDP_POS_INSERT(619, 0, true),

        /**
         * 资讯列表-政策解读-插入列表
         */
        INFO_LIST_ZCJD_POS_INSERT(738, 0, true),

        /**
         * 资讯列表-采源报告-插入列表
         */
        INFO_LIST_CYBG_POS_INSERT(621, 0, true),

        /**
         * 资讯列表-疫情监测-插入列表
         */
        INFO_LIST_YQJC_POS_INSERT(741, 0, true),

        /**
         * 资讯列表-会员小底线-插入列表
         */
        INFO_LIST_HYXDX_POS_INSERT(744, 0, true),

        /**
         * 资讯列表-采购指标-插入列表
         */
        INFO_LIST_CGZB_POS_INSERT(752, 0, true),

        /**
         * 搜索 -热词列表-上
         */
        SEARCH_ALL_TOP(764, 0, true),

        /**
         * 搜索 -热词列表-中（猜你喜欢）
         */
        SEARCH_ALL_CENTER(652, 0, true),

        /**
         * 首页 每日一讲点位
         */
        HOME_AD_IN_LIST(526, 1, false),

        /**
         * 首页 新闻列表
         */
        HOME_AD_IN_LIST_TOP(771, 1, false),

        /**
         * 新闻列表栏目
         */
        HOME_INFO_LIST(559, 5, false);

        /**
         * Each slot carries the ad position id, a count and whether the request is tied to an
         * mbid.
         */
        public int _id;
        public int _num;
        public boolean _linkMbid;

        /**
         * The third argument is stored as _linkMbid and read through isLinkMbid.
         */
        PushBlockID(int id, int num, boolean linkMbid) {
            _id = id;
            _num = num;
            _linkMbid = linkMbid;
        }

        /**
         * EMPTY and INFO_LIST_PZFX_POS_INSERT both return 0 here, so an id of 0 does not identify
         * a single constant.
         */
        public int getId() {
            return _id;
        }

        /**
         * Values in use are -1, 0, 1 and 5; INFO_LIST_PZFX_POS_INSERT is the only one with -1, so
         * callers using this as a count should expect a negative value.
         */
        public int getNum() {
            return _num;
        }

        public boolean isLinkMbid() {
            return _linkMbid;
        }
    }
}
