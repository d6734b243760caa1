/*
 * Callers pass isLoadMore to tell a further page of recommendations from a first page.
 */
package app.view;

import app.net.BaseView;
import reny.entity.response.InfoRecommendData;

/**
 * <h2>推荐的资讯</h2>
 * <p>用于显示分页的推荐数据</p>
 */
public interface RecommendView extends BaseView {
    void showRecommend(InfoRecommendData recommend, boolean isLoadMore);
}
