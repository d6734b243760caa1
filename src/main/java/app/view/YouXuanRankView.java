package app.view;

import java.util.List;

import app.net.BaseView;
import reny.entity.response.YouXuanPrice;

/**
 * 优选榜单接口
 */
public interface YouXuanRankView extends BaseView {

    /**
     * 优选榜单
     * @param list 榜单数据
     */
    void showRankAreas(List<YouXuanPrice.RankAreaDTO> list);
}
