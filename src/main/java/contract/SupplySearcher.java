package contract;

/**
 * Searches supplies and buy requests by name (type 0 both, 1 buy requests only), nearest to the
 * given place first when it is known (0, 0: unknown), page by page.
 */
public interface SupplySearcher {

    /**
     * pageIndex and pageSize choose the page. Longitude comes before latitude.
     */
    void search(double longitude, double latitude, int type, String keyword, int pageIndex, int pageSize);
}
