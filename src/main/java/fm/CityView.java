package fm;

import reny.entity.response.SupportCityList;

import ui.ApiView;

/**
 * A screen that gets the supported cities grouped by first letter (CityActivity, SplashActivity).
 */
public interface CityView extends ApiView {

    /**
     * Gets the whole supported-city list, already grouped by first letter.
     */
    void showCityData(SupportCityList data);
}
