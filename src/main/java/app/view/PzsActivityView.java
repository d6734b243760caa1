package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.PzsActivityPzData;

public interface PzsActivityView extends BaseView {

    /**
     * 活动模型
     * @param pzs 模型bean
     */
    void showPzsActivity(PzsActivityPzData pzs);

    /**
     * 活动模型标签
     * @param tagInfo 标签
     */
    void showActivityTags(List<String> tagInfo);
}
