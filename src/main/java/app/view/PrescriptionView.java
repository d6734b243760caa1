package app.view;

import app.net.BaseView;
import reny.entity.response.PrescriptionPage;
import reny.entity.response.RelatedLinkData;

/**
 * 处方接口
 */
public interface PrescriptionView extends BaseView {
    /**
     * 相关链接
     * @param data 内容数据
     */
    void showRelatedLinks(RelatedLinkData data);

    /**
     * 处方分页
     * @param data 内容数据
     */
    void showPrescription(boolean isLoadMore,PrescriptionPage data);

}
