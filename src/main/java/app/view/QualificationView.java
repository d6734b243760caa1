package app.view;

import app.net.BaseView;
import reny.entity.response.QualificationState;

/**
 * 资质状态接口
 */
public interface QualificationView extends BaseView {
    /**
     * 资质状态
     * @param qualificationState 资质状态数据
     */
    void showQualificationState(QualificationState qualificationState);

    /**
     * 设置是否展示加载动画
     * @param isLoading 是否展示
     */
    void setLoading(boolean isLoading);

    /**
     * The picked local images were saved: the screen forgets them.
     */
    void clearSelectedMedia();
}
