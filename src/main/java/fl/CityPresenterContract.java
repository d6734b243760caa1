package fl;

/**
 * Loads the supported cities grouped by first letter.
 */
public interface CityPresenterContract {

    /**
     * Returns nothing, so the caller gets no city list back from this call.
     */
    void loadCityData();
}
