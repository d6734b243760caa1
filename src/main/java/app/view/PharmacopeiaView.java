package app.view;

import app.net.BaseView;
import reny.entity.response.Pharmacopeia;
import reny.entity.response.RelatedLinkData;

/**
 * 药典接口
 */
public interface PharmacopeiaView extends BaseView {

    /**
     * 药典接口
     * @param pharmacopeia 内容数据
     */
    void showPharmacopeia(Pharmacopeia pharmacopeia);

    /**
     * 相关链接接口
     * @param data 内容数据
     */
    void showRelatedLinks(RelatedLinkData data);

}
