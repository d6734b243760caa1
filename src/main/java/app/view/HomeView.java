package app.view;

import app.net.BaseView;
import reny.entity.response.AdListData;
import reny.entity.response.HomePurchaseListData;
import reny.entity.response.HomeSupplyListData;
import reny.entity.response.HomeViewPagerData;
import reny.entity.response.InfoRecommendData;
import reny.entity.response.YouXuanPrice;

/**
 * Home screen filled piecemeal by several independent requests.
 */
public interface HomeView extends BaseView {

    /**
     * 供应、采购信息列表
     * @param supplyListData 供应列表数据
     * @param purchaseListData 采购列表数据
     */
    void showHomeLists(HomeSupplyListData supplyListData, HomePurchaseListData purchaseListData);

    /**
     * 头部广告
     * @param adData 广告数据
     */
    void showTopAds(AdListData adData);

    /**
     * 加载优选价格
     */
    void showYouXuanPrices(YouXuanPrice blackSeed, YouXuanPrice shelf);

    /**
     * 下部广告
     * @param adData 广告数据
     */
    void showBottomAds(AdListData adData);

    /**
     * 推荐
     * @param recommend 推荐数据
     */
    void showRecommend(InfoRecommendData recommend);

    /**
     * Banner data is delivered apart from the ads.
     */
    void showBanners(HomeViewPagerData homeViewPagerData);

}
