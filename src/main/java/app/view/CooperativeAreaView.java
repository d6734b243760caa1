package app.view;

import app.net.BaseView;
import reny.entity.response.CooperativeAreaList;
import reny.entity.response.CooperativeImg;
import reny.entity.response.RelatedLinkData;

/**
 * Cooperative area screen combining areas, links and an image, each loaded separately.
 */
public interface CooperativeAreaView extends BaseView {

    /**
     * 设置是否展示加载动画
     * @param isLoading 是否展示
     */
    void setLoading(boolean isLoading);

    /**
     * 合作伙伴区域
     * @param areas 数据
     */
    void showCooperativeAreas(CooperativeAreaList areas);

    /**
     * 相关链接
     * @param info 相关链接请求结果
     */
    void showRelatedLinks(RelatedLinkData info);

    /**
     * 合作伙伴图片
     * @param data 数据
     */
    void showCooperativeImage(CooperativeImg data);
}
