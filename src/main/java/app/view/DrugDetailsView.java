package app.view;

import app.net.BaseView;
import reny.entity.response.DrugDetails;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.MedicineEnterprise;
import reny.entity.response.QyDetails;
import reny.entity.response.RelatedLinkData;

/**
 * 医药品详情接口
 */
public interface DrugDetailsView extends BaseView {

    /**
     * 设置是否展示加载动画
     * @param isLoading 是否展示
     */
    void setLoading(boolean isLoading);

    /**
     * 医药企业
     * @param data 数据
     */
    void showMedicineEnterprise(boolean isLoadMore,MedicineEnterprise data);

    /**
     * 药品详情
     * @param data 药品详细
     */
    void showDrugDetails(DrugDetails data);

    /**
     * 相关链接
     * @param data 数据
     */
    void showRelatedLinks(RelatedLinkData data);

    /**
     * 企业详情
     * @param data 数据
     */
    void showEnterpriseDetails(QyDetails data, InfoRecommendData recommend);
}
