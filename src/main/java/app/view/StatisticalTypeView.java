package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.RelatedLinkData;
import reny.entity.response.StatisticalTypeList;

/**
 * 统计类型接口
 */
public interface StatisticalTypeView extends BaseView {

    /**
     * 相关链接接口
     * @param data 内容数据
     */
    void showRelatedLinks(RelatedLinkData data);

    /**
     * 统计类型列表
     * @param listData 列表数据
     */
    void showStatisticalTypes(List<StatisticalTypeList.ListDataBean> listData);

}
