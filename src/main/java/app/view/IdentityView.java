package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.IdentityData;

/**
 * 身份类别接口
 */
public interface IdentityView extends BaseView {

    /**
     * 身份类别
     * @param load 列表数据
     */
    void showIdentities(List<IdentityData.ListDataBean> load);
}
