/*
 * Contract for a view that receives EffectData and, through a separate call, related links.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.EffectData;
import reny.entity.response.RelatedLinkData;

public interface EffectDataView extends BaseView {

    void showEffectData(EffectData effectData);

    /**
     * 相关链接
     * @param data 内容数据
     */
    void showRelatedLinks(RelatedLinkData data);

}
